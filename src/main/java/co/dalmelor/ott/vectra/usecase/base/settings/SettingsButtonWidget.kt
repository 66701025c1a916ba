/*
 * A view with a settings button that runs the given action when tapped.
 */
package co.dalmelor.ott.vectra.usecase.base.settings

interface SettingsButtonWidget {
    fun setOnSettingsButtonTapAction(action: () -> Unit)
}
