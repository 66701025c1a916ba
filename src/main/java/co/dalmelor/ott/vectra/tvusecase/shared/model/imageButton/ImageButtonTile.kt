/*
 * Wraps an ImageButtonType as a tile; companion factories build the selected-favourites,
 * unselected-favourites and info button tiles.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.model.imageButton

class ImageButtonTile(val type: ImageButtonType) {


    companion object {

        fun forFavouritesSelected() = ImageButtonTile(ImageButtonType.FAVOURITES_SELECTED)

        fun forFavouritesUnselected() = ImageButtonTile(ImageButtonType.FAVOURITES_UNSELECTED)

        fun forInfo() = ImageButtonTile(ImageButtonType.INFO)

    }

}
