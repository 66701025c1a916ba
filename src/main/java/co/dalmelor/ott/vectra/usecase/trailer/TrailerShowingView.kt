/*
 * View contract for showing, hiding and wiring up a trailer button.
 */
package co.dalmelor.ott.vectra.usecase.trailer

interface TrailerShowingView {
    fun showTrailerButton(title: String)
    fun hideTrailerButton()
    fun setTrailerButtonAction(action: () -> Unit)
}
