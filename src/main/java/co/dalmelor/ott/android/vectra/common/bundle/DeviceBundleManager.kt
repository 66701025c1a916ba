/*
 * Builds and reads the argument Bundle for a device screen: the device name plus a limit's name
 * and message, where the Limit overload just unpacks its fields into the string overload.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle

import co.dalmelor.ott.service.account.account.model.loginResponse.Limit

interface DeviceBundleManager {

    /**
     * Saves limit metadata and device name.
     */
    fun createBundle(deviceName: String, limit: Limit): Bundle = createBundle(
        deviceName,
        limit.name,
        limit.message
    )

    /**
     * Saves limit metadata and device name.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun createBundle(deviceName: String, limitName: String, limitMessage: String): Bundle = Bundle().apply {
        // These limit keys match LimitBundleManager's, so readLimitFromBundle there can read the
        // limit back from this bundle.
        putString(LIMIT_NAME, limitName)
        putString(LIMIT_MESSAGE, limitMessage)
        putString(DEVICE_NAME, deviceName)
    }

    /**
     * @return saved device name or empty string.
     */
    fun readDeviceName(bundle: Bundle): String = bundle.getString(DEVICE_NAME, "")

    companion object {
        private const val LIMIT_NAME = "limit_name"
        private const val LIMIT_MESSAGE = "limit_message"
        private const val DEVICE_NAME = "device_name"
    }
}
