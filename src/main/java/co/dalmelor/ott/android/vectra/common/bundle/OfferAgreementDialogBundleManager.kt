/*
 * Carries an offer agreement's title and url in a Bundle and reads them back as non-null strings.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle

interface OfferAgreementDialogBundleManager {

    fun createBundle(title: String, url: String): Bundle = Bundle().apply {
        putString(AGREEMENT_NAME, title)
        putString(AGREEMENT_URL, url)
    }

    /**
     * Both fallbacks are empty strings, so a null bundle, a missing key or a stored null all read
     * as an empty string.
     */
    fun readOfferAgreementNameFromBundle(bundle: Bundle?) =
        bundle?.getString(AGREEMENT_NAME, DEFAULT_VALUE_WHEN_BUNDLE_IS_NULL) ?: DEFAULT_VALUE_WHEN_PASSED_UUID_IS_NULL

    fun readOfferAgreementUrlFromBundle(bundle: Bundle?) =
        bundle?.getString(AGREEMENT_URL, DEFAULT_VALUE_WHEN_BUNDLE_IS_NULL) ?: DEFAULT_VALUE_WHEN_PASSED_UUID_IS_NULL


    companion object {
        private const val AGREEMENT_NAME = "agreement_name"
        private const val AGREEMENT_URL = "agreement_url"
        private const val DEFAULT_VALUE_WHEN_PASSED_UUID_IS_NULL = ""
        private const val DEFAULT_VALUE_WHEN_BUNDLE_IS_NULL = ""
    }
}
