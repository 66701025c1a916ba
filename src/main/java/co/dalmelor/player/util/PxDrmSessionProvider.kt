/*
 * Builds a Widevine DRM session manager for each media item and can preload an offline licence for
 * it. When offline support is on, get first looks for a cached key set ID. If none is cached, it
 * downloads the DASH manifest, takes the DRM init data from the manifest's first period and
 * fetches a licence through OfflineLicenseHelper. A new licence is cached from a background IO
 * coroutine once its remaining duration is known. A key set ID, if one is found, switches the
 * session manager to those stored keys; otherwise licences are requested online through the HTTP
 * callback.
 */
package co.dalmelor.player.util

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.ext.cronet.CronetDataSource
import com.google.android.exoplayer2.source.dash.DashUtil
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser
import com.google.android.exoplayer2.upstream.DataSourceInputStream
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource

import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.chromium.net.CronetEngine

import timber.log.Timber

class PxDrmSessionProvider(applicationContext: Context) : DrmSessionManagerProvider {
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Must be set to true before get is called, or only online licences are used.
     */
    var canSupportOfflineDrm = false
    /**
     * Used for the manifest download; each lazy factory builds its own Cronet engine and
     * single-thread executor on first use.
     */
    private val offlineDataSourceFactory: HttpDataSource.Factory by lazy {
        CronetDataSource.Factory(CronetEngine.Builder(applicationContext).build(), Executors.newSingleThreadExecutor())
    }

    private val licenseDataSourceFactory: HttpDataSource.Factory by lazy {
        CronetDataSource.Factory(CronetEngine.Builder(applicationContext).build(), Executors.newSingleThreadExecutor())
            .setUserAgent("SamplePlayer")
    }

    /**
     * The manifest and licence downloads run synchronously, so get blocks the calling thread until
     * they finish or fail.
     */
    override fun get(mediaItem: MediaItem): DrmSessionManager {
        logDrm("Get media item: $mediaItem - canSupportOffline=$canSupportOfflineDrm")
        val contentUrl = mediaItem.localConfiguration?.uri?.toString()
        val licenseUrl = mediaItem.localConfiguration?.drmConfiguration?.licenseUri?.toString()

        val drmCallback = HttpMediaDrmCallback(licenseUrl, licenseDataSourceFactory)

        // Offline keys are tried only when the flag is set and the item has both a content URI and
        // a licence URI. A null result falls back to online licensing.
        val keySetId = if (canSupportOfflineDrm && contentUrl != null && licenseUrl != null) {
            val timeStart = (System.currentTimeMillis())
            Timber.d("PlaybackStart: download drm START")
            // The stripped URL serves as both the cache key and the manifest request, so
            // "a.mpd?t=1" and "a.mpd?t=2" share one cache entry.
            getOfflineLicenseKeySetId(licenseUrl, removeQueryString(contentUrl), offlineDataSourceFactory)
                .also {
                    Timber.d("PlaybackStart: download drm END time=${(System.currentTimeMillis()) - timeStart}ms")
                }
        } else {
            null
        }
        return createDefaultDrmSessionManager(drmCallback, keySetId)
    }

    /**
     * A cached, unexpired ID is returned without network access. A new ID is returned at once, but
     * its cache entry appears only when the background coroutine finishes.
     */
    private fun getOfflineLicenseKeySetId(drmUrl: String, rawContentUrl: String, factory: HttpDataSource.Factory): ByteArray? {
        var keySetId = OfflineLicenseKeySetsManager.getKeySetId(rawContentUrl)
        logDrm("Init keySetId=$keySetId, contentUrl=$rawContentUrl")

        if (keySetId != null) {
            Timber.d("PlaybackStart: download drm From Cache")
            logDrm("Offline licence restored from cache")
        } else {
            val format = downloadFormatWithDrmInitData(rawContentUrl, factory)

            if (format != null) {
                Timber.d("PlaybackStart: download drm KEYS")
                val helper = createOfflineLicenseHelper(drmUrl)
                try {
                    logDrm("Try to download offline licence")
                    keySetId = helper.downloadLicense(format).also {
                        // Cache the licence with its remaining duration in the background
                        coroutineScope.launch {
                            Timber.d("PlaybackStart: download drm LicenseDuration")
                            // Reading the duration still needs the helper, so the helper is
                            // released only after this call.
                            val remainingTime = helper.getLicenseDurationRemainingSec(it).first
                            OfflineLicenseKeySetsManager.addKeySetId(rawContentUrl, it, remainingTime)
                            logDrm("Offline licence downloaded remainingTime=$remainingTime")
                            helper.release()
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e, "DRM: downloadLicense error")
                    keySetId = null
                }
            } else {
                logDrm("Unable to download format with DRMInitData")
            }
        }
        return keySetId
    }

    /**
     * The true argument makes the helper always use drmUrl as the licence server, and no extra key
     * request parameters are sent.
     */
    private fun createOfflineLicenseHelper(drmUrl: String) = OfflineLicenseHelper.newWidevineInstance(
        drmUrl,
        true,
        licenseDataSourceFactory,
        null,
        DrmSessionEventListener.EventDispatcher()
    )

    private fun createDefaultDrmSessionManager(
        drmCallback: HttpMediaDrmCallback,
        offlineLicenseKeySetId: ByteArray?
    ): DefaultDrmSessionManager {
        // Multi-session lets different keys serve different tracks, and clear samples can play
        // before the keys are ready.
        val drmSessionManager = DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
            .setMultiSession(true)
            .setPlayClearSamplesWithoutKeys(true)
            .build(drmCallback)
        // MODE_PLAYBACK with a key set ID restores the stored offline keys instead of requesting a
        // licence.
        if (offlineLicenseKeySetId != null) {
            drmSessionManager.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, offlineLicenseKeySetId)
        }
        return drmSessionManager
    }

    private fun downloadFormatWithDrmInitData(contentUrl: String, factory: HttpDataSource.Factory): Format? {
        Timber.d("PlaybackStart: downloadFormatWithDrmInitData Manifest")
        val dataSource = factory.createDataSource()
        val inputStream = DataSourceInputStream(dataSource, DataSpec(Uri.parse(contentUrl)))
        return try {
            val manifest = inputStream.use {
                it.open()
                // Parses against the URI the data source reports after opening, or Uri.EMPTY if it
                // reports none.
                DashManifestParser().parse(dataSource.uri ?: Uri.EMPTY, it)
            }

            Timber.d("PlaybackStart: downloadFormatWithDrmInitData drm InitDataFormat")
            // Only the first period's DRM init data is used. A manifest with no periods, or any
            // download or parse exception, yields null.
            if (manifest.periodCount > 0) {
                DashUtil.loadFormatWithDrmInitData(dataSource, manifest.getPeriod(0))
            } else {
                null
            }
        } catch (e: Exception) {
            Timber.e(e, "DRM: unable to parse manifest")
            null
        }
    }

    private fun removeQueryString(url: String) = url.let {
        if (it.contains("?")) {
            it.substring(0, it.indexOf("?"))
        } else {
            it
        }
    }.also { logDrm("Url after query params: $it") }

    private fun logDrm(message: String) {
        Timber.d("DRM: $message")
    }
}
