/*
 * A favourite button: its tap action and its checked or unchecked look.
 */
package co.dalmelor.ott.vectra.usecase.base.favourite

interface FavouriteButtonWidget {
    fun setOnFavouriteButtonTapAction(action: () -> Unit)

    fun checkFavouriteButton()

    fun uncheckFavouriteButton()
}
