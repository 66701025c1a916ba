/*
 * Defines the error types shown to the user. Each carries its message, and toString returns that
 * message unchanged.
 */
package co.dalmelor.ott.util.error

sealed class UIError(private val rawString: String) {
    override fun toString(): String = rawString

    class NoInternetConnection(val message: String) : UIError(message)
    class VPNConnection(val message: String) : UIError(message)
    class SubscriberExternalProviderNotFount(val message: String) : UIError(message)
}
