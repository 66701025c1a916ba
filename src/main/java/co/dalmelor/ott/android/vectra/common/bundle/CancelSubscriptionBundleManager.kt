/*
 * Stores a product UUID in a Bundle and reads it back, returning null when either the bundle or
 * the key is missing.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle

interface CancelSubscriptionBundleManager {

    fun createBundle(productUuid: String) = Bundle().apply {
        putString(PRODUCT_UUID, productUuid)
    }

    fun readProductUuidFromBundle(bundle: Bundle?) =
        bundle?.getString(PRODUCT_UUID)

    companion object {

        private const val PRODUCT_UUID = "product_uuid"
    }
}
