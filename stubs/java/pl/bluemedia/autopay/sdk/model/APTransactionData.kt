/*
 * Stand-in for the BlueMedia autopay SDK (not served by any registry), written from this app's
 * calls. Only the Google Pay token extraction is used; no payment is made here, so every payment
 * stays unpaid.
 */
package pl.bluemedia.autopay.sdk.model

import org.json.JSONException
import org.json.JSONObject

class APTransactionData private constructor() {
    companion object {
        /**
         * The payment token inside Google Pay's payment data JSON
         * (paymentMethodData.tokenizationData.token), or an empty string when there is none.
         */
        @JvmStatic
        fun extractPaymentTokenFromGooglePayPaymentToken(paymentDataJson: String): String =
            try {
                JSONObject(paymentDataJson)
                    .optJSONObject("paymentMethodData")
                    ?.optJSONObject("tokenizationData")
                    ?.optString("token", "")
                    .orEmpty()
            } catch (e: JSONException) {
                ""
            }
    }
}
