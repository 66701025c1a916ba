/*
 * Stand-in for play-services-wallet (Google Pay; not served by any registry), written from this
 * app's calls. There is no Google Pay here: no payment sheet ever returns, so an activity result
 * carries no payment data and the payment stays unpaid.
 */
package com.google.android.gms.wallet

import android.content.Intent

class PaymentData private constructor(private val json: String) {

    /**
     * The payment data as Google Pay's JSON.
     */
    fun toJson(): String = json

    companion object {
        /**
         * The extra under which a Google Pay result would carry its JSON.
         */
        const val EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData"

        /**
         * The payment data in [intent], or null when it carries none (always, without Google Pay).
         */
        @JvmStatic
        fun getFromIntent(intent: Intent): PaymentData? =
            intent.getStringExtra(EXTRA_PAYMENT_DATA)?.let { PaymentData(it) }
    }
}
