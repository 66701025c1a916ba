/*
 * Holds only an offer uuid, under the same key OfferBundleManager uses, so bundles from either can
 * be read by the other's uuid reader.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle

interface OfferDetailsBundleManager {

    fun createBundle(offerUuid: String): Bundle = Bundle().apply {
        putString(OFFER_UUID, offerUuid)
    }

    /**
     * A null bundle gives "bundle null"; an absent key or stored null gives "passed uuid null".
     */
    fun readOfferUuidFromBundle(bundle: Bundle?) =
        bundle?.getString(OFFER_UUID, DEFAULT_OFFER_VALUE_WHEN_PASSED_UUID_IS_NULL)
            ?: DEFAULT_OFFER_VALUE_WHEN_BUNDLE_IS_NULL

    companion object {
        private const val OFFER_UUID = "offer_uuid"
        private const val DEFAULT_OFFER_VALUE_WHEN_PASSED_UUID_IS_NULL = "passed uuid null"
        private const val DEFAULT_OFFER_VALUE_WHEN_BUNDLE_IS_NULL = "bundle null"
    }
}
