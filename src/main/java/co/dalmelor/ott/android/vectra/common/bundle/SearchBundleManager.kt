/*
 * Carries a search query in a Bundle; reading never returns null and gives an empty string when
 * the bundle or the QUERY key is missing.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle
import androidx.core.os.bundleOf

interface SearchBundleManager {

    fun createBundle(query: String): Bundle {
        return bundleOf(
            QUERY_STRING to query
        )
    }

    fun readQueryFromBundle(bundle: Bundle?): String {
        return bundle?.getString(QUERY_STRING, "") ?: ""
    }

    companion object {
        private const val QUERY_STRING = "QUERY"
    }
}
