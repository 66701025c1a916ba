/*
 * Stores an external UID string in a Bundle and reads it back as a non-null String, using
 * no_stb_external_uid_found when the bundle is null or holds no value under the key.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle

interface StbPinDialogBundleManager {
    fun createBundle(stbExternalUid: String): Bundle {
        return Bundle().apply {
            putString(STB_EXTERNAL_UID, stbExternalUid)
        }
    }

    fun getStbExternalUidFromBundle(bundle: Bundle?): String =
        bundle?.getString(STB_EXTERNAL_UID) ?: STB_EXTERNAL_UID_DEFAULT_VALUE

    companion object {
        private const val STB_EXTERNAL_UID = "stb_external_uid"
        private const val STB_EXTERNAL_UID_DEFAULT_VALUE = "no_stb_external_uid_found"
    }
}
