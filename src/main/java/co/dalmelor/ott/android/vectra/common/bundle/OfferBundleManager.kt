/*
 * Stores an offer uuid, optionally with an order id, in a Bundle and reads each back as a non-null
 * string, using distinct sentinel texts to tell a null bundle from a missing value.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle

interface OfferBundleManager {

    fun createBundle(offerUuid: String): Bundle = Bundle().apply {
        putString(OFFER_UUID, offerUuid)
    }

    fun createBundle(offerUuid: String, orderId: String): Bundle = Bundle().apply {
        putString(OFFER_UUID, offerUuid)
        putString(ORDER_ID, orderId)
    }

    fun readOfferUuidFromBundle(bundle: Bundle?) =
        bundle?.getString(OFFER_UUID, DEFAULT_UUID_VALUE_WHEN_PASSED_UUID_IS_NULL)
            ?: DEFAULT_UUID_VALUE_WHEN_BUNDLE_IS_NULL


    /**
     * A bundle from the one-argument createBundle has no order id, so this returns "passed id
     * null"; a null bundle returns "bundle null".
     */
    fun readOrderIdFromBundle(bundle: Bundle?) =
        bundle?.getString(ORDER_ID, DEFAULT_ID_VALUE_WHEN_PASSED_ID_IS_NULL)
            ?: DEFAULT_ID_VALUE_WHEN_BUNDLE_IS_NULL


    companion object {
        private const val OFFER_UUID = "offer_uuid"
        private const val ORDER_ID = "order_id"
        private const val DEFAULT_UUID_VALUE_WHEN_PASSED_UUID_IS_NULL = "passed uuid null"
        private const val DEFAULT_UUID_VALUE_WHEN_BUNDLE_IS_NULL = "bundle null"
        private const val DEFAULT_ID_VALUE_WHEN_PASSED_ID_IS_NULL = "passed id null"
        private const val DEFAULT_ID_VALUE_WHEN_BUNDLE_IS_NULL = "bundle null"
    }
}
