/*
 * Adds to the shared product details view contract a single call that moves focus onto the buttons
 * list.
 */
package co.dalmelor.ott.vectra.tvusecase.productDetails

interface MovieProductDetailsView : ProductDetailsView {

    fun requestFocusOnButtonsAdapter()
}
