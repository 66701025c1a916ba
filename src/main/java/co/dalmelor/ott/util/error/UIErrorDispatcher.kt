/*
 * The handler defaults to doing nothing, so implementers override only the cases they react to.
 */
package co.dalmelor.ott.util.error

interface UIErrorDispatcher {
    fun handleNoInternetConnection() = Unit
}
