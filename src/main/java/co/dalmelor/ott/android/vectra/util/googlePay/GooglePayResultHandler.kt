/*
 * Declares a hook that receives Google Pay results as string maps.
 */
package co.dalmelor.ott.android.vectra.util.googlePay

interface GooglePayResultHandler {
    fun setOnGooglePayResultHandleAction(action: (resultData: Map<String, String>) -> Unit)
}
