/*
 * A view with an info button that runs the given action when tapped.
 */
package co.dalmelor.ott.vectra.usecase.base.settings

interface InfoButtonWidget {
    fun setOnInfoButtonTapAction(action: () -> Unit)
}
