package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle

interface ContinuePaymentBundleManager {

    /**
     * Creates bundle with the redirect url
     * @param redirectUrl redirect url
     */
    fun createBundle(redirectUrl: String): Bundle = Bundle().apply {
        putString(REDIRECT_URL_KEY, redirectUrl)
    }

    /**
     * Gets redirect url
     * @return previously saved redirect url or null if there is no
     */
    fun readRedirectUrlFromBundle(bundle: Bundle?): String? = bundle?.getString(REDIRECT_URL_KEY, null)

    companion object {
        // Private key, so only readRedirectUrlFromBundle reads back what createBundle writes;
        // other managers in this package use different keys.
        private const val REDIRECT_URL_KEY = "redirect_url_key"
    }
}
