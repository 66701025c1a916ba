/*
 * Sealed base for text buttons holding a TextButtonType; the factories return TextBtnTile or
 * SeparatorTile, and title comes from the type.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.model.textButton

import co.dalmelor.ott.vectra.string.StringKey

sealed class TextButtonTile(
    val type: TextButtonType
) {


    companion object {

        fun forFavouritesSelected() = TextBtnTile(TextButtonType.FAVOURITES_SELECTED)

        fun forFavouritesUnselected() = TextBtnTile(TextButtonType.FAVOURITES_UNSELECTED)

        fun forInfo() = TextBtnTile(TextButtonType.INFO)

        fun forSeparator() = SeparatorTile(TextButtonType.SEPARATOR)

    }

    /**
     * Computed on every read from type's translation key rather than stored.
     */
    val title: StringKey
        get() = type.translationKey

}
