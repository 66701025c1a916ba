/*
 * Writes a VOD UUID into a Bundle and reads it back; reading never returns null, substituting
 * "null_uuid" for a missing key and "null_bundle" for a null bundle.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle

interface BaseVodBundleManager {

    fun createBundle(vodUuid: String) = Bundle().apply {
        putString(VOD_UUID, vodUuid)
    }

    fun readVodUuidFromBundle(bundle: Bundle?) =
        bundle?.getString(VOD_UUID, DEFAULT_UUID_VALUE_WHEN_PASSED_UUID_IS_NULL)
            ?: DEFAULT_UUID_VALUE_WHEN_BUNDLE_IS_NULL

    companion object {

        private const val VOD_UUID = "vod_uuid"
        private const val DEFAULT_UUID_VALUE_WHEN_PASSED_UUID_IS_NULL = "null_uuid"
        private const val DEFAULT_UUID_VALUE_WHEN_BUNDLE_IS_NULL = "null_bundle"
    }
}
