/*
 * Adds a redirect URL to the external payment bundle, or builds a bundle that holds only the URL.
 */
package co.dalmelor.ott.android.vectra.bundle

import android.os.Bundle

import co.dalmelor.ott.vectra.usecase.externalPayment.model.ExternalPaymentConfiguration

interface ContinuePaymentBundleManager : ExternalPaymentBundleManager {

    /**
     * Builds on the parent's external payment bundle and adds the URL under a separate key, so one
     * bundle carries both values.
     */
    fun createBundle(externalPaymentConfiguration: ExternalPaymentConfiguration, redirectUrl: String): Bundle =
        createBundle(externalPaymentConfiguration).apply {
            putString(REDIRECT_URL_KEY, redirectUrl)
        }

    fun createBundle(redirectUrl: String): Bundle =
        Bundle().apply {
            putString(REDIRECT_URL_KEY, redirectUrl)
        }

    /**
     * Returns null when the bundle is null or has no redirect URL, for example one built by the
     * parent interface alone.
     */
    fun readRedirectUrlFromBundle(bundle: Bundle?): String? =
        bundle?.getString(REDIRECT_URL_KEY, null)

    companion object {
        private const val REDIRECT_URL_KEY = "redirect_url_key"
    }
}
