/*
 * Turns a Google Pay PaymentData into a one-entry parameter map keyed "PaymentToken", holding the
 * token the Autopay SDK extracts from its JSON.
 */
package co.dalmelor.ott.android.vectra.util.extension

import com.google.android.gms.wallet.PaymentData
import pl.bluemedia.autopay.sdk.model.APTransactionData

fun PaymentData.toParamsWithToken(): Map<String, String> {
    val paymentInformation = this.toJson()

    return mapOf(
        P24_PAYMENT_TOKEN_PARAM_KEY to APTransactionData.extractPaymentTokenFromGooglePayPaymentToken(
            paymentInformation
        )
    )
}

private const val P24_PAYMENT_TOKEN_PARAM_KEY = "PaymentToken"
