/*
 * Default methods that pack channel, programme, VOD, trailer, series and playback flags into
 * Bundles and read them back. The key constants are private, so implementers go through these
 * methods rather than the keys. Readers differ on absent data: most return null,
 * readChannelUuidFromBundle returns fallback strings, and the primitive readers return Android's
 * false or 0 when a key is missing.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle
import androidx.core.os.bundleOf
import co.dalmelor.ott.android.vectra.common.util.extension.getNullableString

interface BaseBundleManager {

    fun createBundle(channelUuid: String) = Bundle().apply {
        putString(CHANNEL_UUID, channelUuid)
    }

    // Entries with null values are left out of the bundle.
    fun createBundle(channelUuid: String, programmeUuid: String?): Bundle =
        bundleOf(
            *listOf(CHANNEL_UUID to channelUuid, PROGRAMME_UUID to programmeUuid)
                .filter { it.second != null }
                .toTypedArray()
        )

    /**
     * Applies the same null filtering with the NPVR flag added; for example, ("c1", null, true)
     * yields a bundle holding only channel_uuid and is_npvr.
     */
    fun createBundle(channelUuid: String, programmeUuid: String?, isNpvr: Boolean?): Bundle =
        bundleOf(
            *listOf(
                CHANNEL_UUID to channelUuid,
                PROGRAMME_UUID to programmeUuid,
                IS_NPVR to isNpvr
            )
                .filter { it.second != null }
                .toTypedArray()
        )

    fun createBundleForProgramme(programmeUuid: String) = Bundle().apply {
        putString(PROGRAMME_UUID, programmeUuid)
    }

    fun createBundleForVod(vodUuid: String) = Bundle().apply {
        putString(VOD_UUID, vodUuid)
    }

    fun createBundleForVodAndTrailer(vodUuid: String, trailerUuid: String) = Bundle().apply {
        putString(VOD_UUID, vodUuid)
        putString(TRAILER_UUID, trailerUuid)
    }

    fun createBundleForVideoQuality(applyDefaultVideoQuality: Boolean) = Bundle().apply {
        putBoolean(DEFAULT_VIDEO_QUALITY, applyDefaultVideoQuality)
    }

    /**
     * Only the episode UUID is always stored; a null series UUID or season number is left out
     * rather than written.
     */
    fun createBundleForSeries(
        episodeUuid: String,
        seriesUuid: String?,
        seasonNumber: Int?
    ) = Bundle().apply {
        putString(EPISODE_UUID, episodeUuid)
        seriesUuid?.let { putString(SERIES_UUID, it) }
        seasonNumber?.let { putInt(SEASON_NUMBER, it) }
    }

    /**
     * Returns "null_uuid" when the key is missing or mapped to null, and "null_bundle" when no
     * bundle was passed, so callers never receive null.
     */
    fun readChannelUuidFromBundle(bundle: Bundle?) =
        bundle?.getString(
            CHANNEL_UUID,
            DEFAULT_UUID_VALUE_WHEN_PASSED_UUID_IS_NULL
        ) ?: DEFAULT_UUID_VALUE_WHEN_BUNDLE_IS_NULL

    fun readNullableProgrammeUuidFromBundle(bundle: Bundle?) =
        bundle?.getNullableString(PROGRAMME_UUID)

    /**
     * Unlike readChannelUuidFromBundle, this returns null both for a null bundle and for a missing
     * key.
     */
    fun readNullableChannelUuidFromBundle(bundle: Bundle?) =
        bundle?.getString(CHANNEL_UUID)

    fun readTrailerUuidFromBundle(bundle: Bundle?) =
        bundle?.getString(TRAILER_UUID)

    /**
     * Returns null for a missing key or bundle; BaseVodBundleManager uses the same key text but
     * substitutes fallback strings instead.
     */
    fun readVodUuidFromBundle(bundle: Bundle?) =
        bundle?.getString(VOD_UUID, null)

    /**
     * Null only for a null bundle; a bundle without the key reads as false.
     */
    fun readApplyDefaultVideoQuality(bundle: Bundle?) =
        bundle?.getBoolean(DEFAULT_VIDEO_QUALITY)

    fun readSeriesUuidFromBundle(bundle: Bundle?) =
        bundle?.getString(SERIES_UUID, null)

    /**
     * getInt gives 0 for a missing key, so a bundle built by createBundleForSeries with a null
     * season number reads back as 0, not null.
     */
    fun readSeasonNumberFromBundle(bundle: Bundle?) =
        bundle?.getInt(SEASON_NUMBER)

    fun readEpisodeUuidFromBundle(bundle: Bundle?) =
        bundle?.getString(EPISODE_UUID, null)

    /**
     * Returns false when the bundle is null or the key is absent, as with a bundle made by
     * createBundle(channelUuid) alone.
     */
    fun readIsNpvrStatusFromBundle(bundle: Bundle?) =
        bundle?.getBoolean(IS_NPVR, DEFAULT_NPVR_VALUE_WHEN_PASSED_UUID_IS_NULL) ?: false

    companion object {

        private const val CHANNEL_UUID = "channel_uuid"
        private const val PROGRAMME_UUID = "programme_uuid"
        private const val VOD_UUID = "vod_uuid"
        private const val TRAILER_UUID = "trailer_uuid"
        private const val DEFAULT_VIDEO_QUALITY = "default_video_quality"
        private const val SERIES_UUID = "series_uuid"
        private const val SEASON_NUMBER = "season_number"
        private const val EPISODE_UUID = "episode_uuid"
        private const val IS_NPVR = "is_npvr"

        private const val DEFAULT_UUID_VALUE_WHEN_PASSED_UUID_IS_NULL = "null_uuid"
        private const val DEFAULT_UUID_VALUE_WHEN_BUNDLE_IS_NULL = "null_bundle"
        private const val DEFAULT_NPVR_VALUE_WHEN_PASSED_UUID_IS_NULL = false
    }
}
