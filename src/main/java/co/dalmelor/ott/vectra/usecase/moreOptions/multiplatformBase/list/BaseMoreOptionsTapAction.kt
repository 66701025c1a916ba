/*
 * Callbacks that a more-options list calls for favourites and cancel taps.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.list

interface BaseMoreOptionsTapAction {

    fun onAddToFavouritesBtnClick()

    fun onRemoveFromFavouritesBtnClick()

    fun onCancelBtnClick()
}
