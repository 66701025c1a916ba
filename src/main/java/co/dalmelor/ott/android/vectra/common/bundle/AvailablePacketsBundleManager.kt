/*
 * Writes a product UUID into a Bundle and reads it back; the reader never returns null, giving one
 * fallback string when the key is missing and another when the bundle itself is null.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle

interface AvailablePacketsBundleManager {

    fun createBundle(productUuid: String) = Bundle().apply {
        putString(PRODUCT_UUID, productUuid)
    }

    fun readProductUuidFromBundle(bundle: Bundle?) =
        bundle?.getString(
            PRODUCT_UUID,
            DEFAULT_UUID_VALUE_WHEN_PASSED_UUID_IS_NULL
        ) ?: DEFAULT_UUID_VALUE_WHEN_BUNDLE_IS_NULL

    companion object {

        private const val PRODUCT_UUID = "product_uuid"
        private const val DEFAULT_UUID_VALUE_WHEN_PASSED_UUID_IS_NULL = "passed uuid null"
        private const val DEFAULT_UUID_VALUE_WHEN_BUNDLE_IS_NULL = "bundle null"
    }
}
