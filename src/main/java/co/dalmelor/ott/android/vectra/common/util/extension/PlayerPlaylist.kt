/*
 * Converts an API playlist into the player's playlist model. For each stream kind it takes the URL
 * of the first source and drops any others. Every DRM string gets the video session id written
 * into it before it is handed to the player.
 */
package co.dalmelor.ott.android.vectra.common.util.extension

import co.dalmelor.ott.service.api.model.PlayerPlaylist
import co.dalmelor.player.model.Fairplay
import co.dalmelor.player.model.PxPlayerPlaylist
import co.dalmelor.player.model.Subtitle

/**
 * Null inputs fall back to empty or false values: a missing subtitle list becomes an empty list,
 * and missing audioOnly or canUseWatermark become false. mohUrls is always empty.
 */
fun PlayerPlaylist.toPxPlayerPlaylist(videoSessionId: String): PxPlayerPlaylist =
    PxPlayerPlaylist(
        channelUuid = channelUuid,
        hlsUrl = source?.hls?.firstOrNull()?.url,
        dashUrl = source?.dash?.firstOrNull()?.url,
        fileUrl = source?.file?.firstOrNull()?.url,
        mohUrls = emptyList(),
        multicastUrl = source?.multicast?.firstOrNull()?.url,
        playready = drm?.playready?.let { applyVideoSessionIdToDrm(it, videoSessionId) },
        widevine = drm?.widevine?.let { applyVideoSessionIdToDrm(it, videoSessionId) },
        fairplay = Fairplay(
            source = drm?.fairplay?.source?.let {
                // A Fairplay object is always built, even when drm or fairplay is null; both of
                // its fields are then null.
                applyVideoSessionIdToDrm(it, videoSessionId)
            },
            certificate = drm?.fairplay?.certificate
        ),
        subtitles = subtitles?.map { subtitle ->
            Subtitle(
                uuid = subtitle.id,
                language = subtitle.language,
                url = subtitle.url
            )
        } ?: emptyList(),
        audioOnly = audioOnly ?: false,
        canUseWatermark = canUseWatermark ?: false
    )

/**
 * Replaces every literal occurrence of the placeholder, and returns the string unchanged when
 * there is none.
 */
private fun applyVideoSessionIdToDrm(drm: String, videoSessionId: String): String =
    drm.replace(VIDEO_SESSION_ID_PLACEHOLDER, videoSessionId)

/**
 * Kept in its percent-encoded form, so a DRM string that holds the token unencoded is not matched.
 */
private const val VIDEO_SESSION_ID_PLACEHOLDER = "%7B%7BvideoSessionId%7D%7D"
