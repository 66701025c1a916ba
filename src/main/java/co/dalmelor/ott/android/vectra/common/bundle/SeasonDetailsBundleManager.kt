/*
 * Stores a season UUID in a Bundle; reading returns NULL_SEASON_UUID when the bundle is null, the
 * key is missing, or a null UUID was stored.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle

interface SeasonDetailsBundleManager {
    fun createBundle(seasonUUID: String?): Bundle {
        return Bundle().apply {
            putString(SEASON, seasonUUID)
        }
    }

    fun readSeasonUuidFromBundle(bundle: Bundle?): String {
        return bundle?.getString(SEASON) ?: NULL_SEASON_UUID
    }

    companion object {
        private const val SEASON = "SEASON_UUID"
        private const val NULL_SEASON_UUID = "NULL_SEASON_UUID"
    }
}
