/*
 * Stores an auth code in a Bundle under one key and reads it back; a null bundle or a missing key
 * gives null.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle

interface ReplaceDeviceBundleManager {
    fun createBundle(authCode: String): Bundle {
        return Bundle().apply {
            putString(AUTH_CODE, authCode)
        }
    }

    fun readAuthCodeFromBundle(bundle: Bundle?): String? {
        return bundle?.getString(AUTH_CODE)
    }

    companion object {
        private const val AUTH_CODE = "auth_code"
    }
}
