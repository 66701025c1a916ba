/*
 * Reads the programme uuid string from a Bundle, yielding null for a missing bundle or key.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle

interface MoreOptionsBundleManager : BaseBundleManager {

    fun readProgrammeUuidFromBundle(bundle: Bundle?): String? = bundle?.getString(PROGRAMME_ID)

    companion object {
        private const val PROGRAMME_ID = "programme_uuid"
    }
}
