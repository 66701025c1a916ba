/*
 * Declares the playback callbacks an analytics helper reports: start, start failure, stop, chunk
 * download failure, multicast fallback, quality change and session refresh. Start and stop both
 * take a non-null sessionId and a multicast flag. Stop also takes a nullable start date and a
 * non-null end date. Start failure carries an optional API error and a fallback message instead.
 */
package co.dalmelor.ott.util.analytics.event.helper.events

import co.dalmelor.ott.service.api.error.OttApiError
import co.dalmelor.ott.service.player.model.VideoType
import co.dalmelor.ott.util.date.Date

interface PlayerEvents {

    fun onStartVideo(
        uuid: String?,
        type: VideoType?,
        title: String?,
        subUuid: String?,
        subTitle: String?,
        sessionId: String,
        isMulticast: Boolean
    )

    fun onStartVideoError(
        apiError: OttApiError?,
        uuid: String?,
        type: VideoType?,
        title: String?,
        subUuid: String?,
        subTitle: String?,
        defaultErrorMessage: String?
    )

    fun onStopVideo(
        uuid: String?,
        type: VideoType?,
        title: String?,
        subUuid: String?,
        subTitle: String?,
        sessionId: String,
        startSessionDate: Date?,
        endSessionDate: Date,
        isMulticast: Boolean
    )

    fun onChunkDownloadFailed(videoUrl: String?)

    fun onMulticastFallback(videoUrl: String?)

    fun onQualityChange(videoUrl: String, videoQuality: Int?)

    fun onRefreshSession()

}
