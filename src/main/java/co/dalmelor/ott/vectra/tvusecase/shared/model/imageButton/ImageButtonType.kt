package co.dalmelor.ott.vectra.tvusecase.shared.model.imageButton

/**
 * Kinds of icon buttons; the view picks the icon for each.
 */
enum class ImageButtonType {
    FAVOURITES_SELECTED,
    FAVOURITES_UNSELECTED,
    INFO
}
