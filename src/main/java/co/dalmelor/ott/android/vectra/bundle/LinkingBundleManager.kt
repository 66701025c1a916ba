/*
 * Stores a login token and its source in a Bundle and reads them back. The source is kept as its
 * JSON form, and each reader falls back to a fixed value when the Bundle or key is absent.
 */
package co.dalmelor.ott.android.vectra.bundle

import android.os.Bundle
import androidx.core.os.bundleOf
import co.dalmelor.ott.vectra.usecase.login.external.TokenSource

interface LinkingBundleManager {

    companion object {
        private const val TOKEN_VALUE = "TOKEN_VALUE"
        private const val TOKEN_SOURCE = "TOKEN_SOURCE"
        const val NULL_TOKEN = "NULL_TOKEN"
    }

    /**
     * Returns NULL_TOKEN when the Bundle is null, the key is absent, or the stored value is null,
     * so callers must compare against NULL_TOKEN rather than test for null.
     */
    fun readTokenFromBundle(bundle: Bundle?): String {
        return bundle?.getString(TOKEN_VALUE, NULL_TOKEN) ?: NULL_TOKEN
    }

    fun readTokenSourceFromBundle(bundle: Bundle?): TokenSource {
        // The source is stored as JSON. If the key is absent, TokenSource.getDefault() is used.
        return bundle?.getString(TOKEN_SOURCE)?.let { TokenSource.fromJson(it) } ?: TokenSource.getDefault()
    }

    /**
     * The source is turned into JSON here to match the parsing in readTokenSourceFromBundle.
     */
    fun createBundle(token: String, source: TokenSource): Bundle {
        return bundleOf(
            TOKEN_VALUE to token,
            TOKEN_SOURCE to source.toJson()
        )
    }
}
