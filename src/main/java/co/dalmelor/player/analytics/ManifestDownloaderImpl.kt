/*
 * Fetches the text at a media item's URI asynchronously and stores it under one Crashlytics custom
 * key. If the fetch fails, the URI itself is stored instead. The pending request is kept in
 * httpAsync so cancelDownload can abort it, and the response callback resets that field.
 * clearManifest and the empty-URI path both overwrite the key with fixed fallback text.
 */
package co.dalmelor.player.analytics

import com.github.kittinunf.fuel.core.requests.CancellableRequest
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.result.Result
import com.google.android.exoplayer2.MediaItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class ManifestDownloaderImpl : ManifestDownloader {

    companion object {
        private const val CRASHLYTICS_MANIFEST_CUSTOM_KEY = "manifest"
        private const val CRASHLYTICS_MANIFEST_DEFAULT_VALUE = "Not a live material"
        private const val CRASHLYTICS_MANIFEST_NULL_VALUE = "Unable to retrieve material url"
    }

    /**
     * Set only while a request is in flight; either the response callback or cancelDownload resets
     * it.
     */
    private var httpAsync: CancellableRequest? = null

    override fun downloadManifest(mediaItem: MediaItem?) {
        // A missing item, configuration or URI yields an empty string, which takes the fallback
        // branch.
        val manifest = mediaItem?.localConfiguration?.uri?.toString().orEmpty()
        log("Apply manifest for Firebase Crashlytics or empty: $manifest")
        if (manifest.isNotEmpty()) {
            httpAsync = manifest.httpGet().responseString { _, _, result ->
                httpAsync = null
                when (result) {
                    is Result.Failure -> {
                        log("Failed to download manifest - exception: ${result.getException()}")
                        // On failure the URI is recorded in place of the body, so the key still
                        // names the source.
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey(CRASHLYTICS_MANIFEST_CUSTOM_KEY, manifest)
                    }
                    is Result.Success -> {
                        log("Manifest downloaded successfully")
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey(CRASHLYTICS_MANIFEST_CUSTOM_KEY, result.get())
                    }
                }
            }
        } else {
            log("Manifest is null")
            FirebaseCrashlytics.getInstance()
                .setCustomKey(CRASHLYTICS_MANIFEST_CUSTOM_KEY, CRASHLYTICS_MANIFEST_NULL_VALUE)
        }
    }


    override fun cancelDownload() {
        httpAsync?.cancel()
        httpAsync = null
    }

    override fun clearManifest() {
        FirebaseCrashlytics.getInstance()
            .setCustomKey(CRASHLYTICS_MANIFEST_CUSTOM_KEY, CRASHLYTICS_MANIFEST_DEFAULT_VALUE)
    }

    private fun log(msg: String) {
        Timber.d("${this::class.simpleName}: $msg")
    }
}
