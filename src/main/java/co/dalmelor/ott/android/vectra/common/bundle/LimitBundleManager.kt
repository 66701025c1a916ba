/*
 * Packs a limit's name and message, and optionally a device-exists flag, into a Bundle and reads
 * them back; the Limit? overloads forward the nullable fields to the string overloads.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle

import co.dalmelor.ott.service.account.account.model.loginResponse.Limit

interface LimitBundleManager {

    fun createBundle(limit: Limit?) = createBundle(limit?.name, limit?.message)

    @Suppress("MemberVisibilityCanBePrivate")
    fun createBundle(limitName: String?, limitMessage: String?): Bundle = Bundle().apply {
        putString(LIMIT_NAME, limitName)
        putString(LIMIT_MESSAGE, limitMessage)
    }

    fun createBundle(limit: Limit?, deviceExists: Boolean) = createBundle(limit?.name, limit?.message, deviceExists)

    fun createBundle(limitName: String?, limitMessage: String?, deviceExists: Boolean): Bundle =
        Bundle().apply {
            putString(LIMIT_NAME, limitName)
            putString(LIMIT_MESSAGE, limitMessage)
            putBoolean(DEVICE_EXISTS, deviceExists)
        }

    /**
     * Returns a Limit only when both strings are present; for example createBundle(null) stores
     * null for both, so reading it back yields null.
     */
    fun readLimitFromBundle(bundle: Bundle?): Limit? {
        if (bundle != null) {
            val limitName = bundle.getString(LIMIT_NAME)
            val limitMessage = bundle.getString(LIMIT_MESSAGE)
            if (limitName != null && limitMessage != null) {
                return Limit(limitName, limitMessage)
            }
        }
        return null
    }

    /**
     * False both when the bundle is null and when it was made by an overload without the flag.
     */
    fun readDeviceExistsFromBundle(bundle: Bundle?): Boolean = bundle?.getBoolean(DEVICE_EXISTS, false) ?: false

    companion object {
        private const val LIMIT_NAME = "limit_name"
        private const val LIMIT_MESSAGE = "limit_message"
        private const val DEVICE_EXISTS = "device_exists"
    }
}
