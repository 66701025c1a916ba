/*
 * Stores an update URL in a Bundle under one key; reading returns null when the bundle is null or
 * the key is absent.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle

interface UpdateDialogBundleManager {
    fun createBundle(updateUrl: String): Bundle {
        return Bundle().apply {
            putString(UPDATE_URL, updateUrl)
        }
    }

    fun readUpdateUrlFromBundle(bundle: Bundle?): String? {
        return bundle?.getString(UPDATE_URL)
    }

    companion object {
        private const val UPDATE_URL = "update_url"
    }
}
