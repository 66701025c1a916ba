package co.dalmelor.ott.vectra.tvusecase.shared.model.textButton

import co.dalmelor.ott.vectra.string.StringKey

/**
 * Kinds of text buttons in the details row; each carries the key of its title.
 */
enum class TextButtonType(val translationKey: StringKey) {
    FAVOURITES_SELECTED(StringKey.DETAILS__FAVOURITE_SELECTED_BTN_TITLE),
    FAVOURITES_UNSELECTED(StringKey.DETAILS__FAVOURITE_UNSELECTED_BTN_TITLE),
    INFO(StringKey.VOD_DETAILS__MORE_INFO_BTN_TITLE),
    SEPARATOR(StringKey.VOD_DETAILS__SEPARATOR_BTN_TITLE)
}
