/*
 * Takes an app-back-in-foreground callback, which the default implementation ignores.
 */
package co.dalmelor.ott.vectra.usecase.base.view

interface BackInForegroundNotifier {
    fun setOnAppBackInForegroundAction(action: () -> Unit) {}
}
