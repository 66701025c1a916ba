/*
 * Lets a view receive an action that logs the open-app event.
 */
package co.dalmelor.ott.util.analytics.view

interface OpenAppEventView {
    fun setLogOnOpenAppEventAction(action: (String) -> Unit)
}
