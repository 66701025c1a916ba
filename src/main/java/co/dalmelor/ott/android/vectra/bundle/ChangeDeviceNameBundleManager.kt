/*
 * Writes a device UID into a Bundle and reads it back under the same key, with a fallback string
 * when the UID is absent.
 */
package co.dalmelor.ott.android.vectra.bundle

import android.os.Bundle

interface ChangeDeviceNameBundleManager {

    fun createBundle(deviceUid: String): Bundle {
        return Bundle().apply {
            putString(DEVICE_UID, deviceUid)
        }
    }

    /**
     * A bundle without the key gives "uid_bundle_manager", a null bundle gives
     * "device_uid_null_bundle", so callers always get a non-null string.
     */
    fun readDeviceUidFromBundle(bundle: Bundle?): String =
        bundle?.getString(DEVICE_UID, DEFAULT_DEVICE_UID) ?: DEFAULT_DEVICE_UID_WHEN_BUNDLE_IS_NULL

    companion object {
        private const val DEVICE_UID = "device_uid"
        private const val DEFAULT_DEVICE_UID = "uid_bundle_manager"
        private const val DEFAULT_DEVICE_UID_WHEN_BUNDLE_IS_NULL = "device_uid_null_bundle"
    }
}
