/*
 * Stops the current video session through the given handler, then clears the presenter's handler
 * and runs the completion action, whether the stop succeeds or fails. On success with a String
 * session id, it also clears the stored session id, writes a debug log built from the handler copy
 * and view hash code, and reports a stop event with the playback details.
 */
package co.dalmelor.ott.vectra.tvusecase.player

import co.dalmelor.ott.service.player.model.VideoType
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.logging.Log
import co.dalmelor.ott.vectra.usecase.player.videoSession.VideoSessionHandler

internal suspend fun TvPlayerPresenter<*>.stopVideoSessionCompletion(
    videoSessionHandler: VideoSessionHandler,
    completionAction: () -> Unit,
    playbackUuid: String,
    videoType: VideoType,
    playbackTitle: String,
    playbackSubUuid: String,
    playbackSubTitle: String,
    videoSessionStartDate: Date,
    isMulticast: Boolean,
    videoSessionHandlerCopy: VideoSessionHandler,
    viewHashCode: Int?,
) {
    // Awaiting here means clearing and completion below never run before the stop has finished.
    val stopVideoSessionResult = videoSessionHandler.stopVideoSessionAsync(videoSessionScope).await()

    stopVideoSessionResult
        .onSuccess { videoSessionId ->
            // Only a String result identifies the stopped session
            (videoSessionId as? String)?.let { sessionId ->
                clearVideoSessionIdWithCheck(sessionId)
                Log.d(StopVideoSessionLogMessage(videoSessionHandlerCopy, viewHashCode))
                logOnStopVideoEvent(
                    playbackUuid,
                    videoType,
                    playbackTitle,
                    playbackSubUuid,
                    playbackSubTitle,
                    sessionId,
                    videoSessionStartDate,
                    isMulticast
                )
            }
            // This sits outside the let, so the handler is cleared and completion fires on any
            // success, even without a String id.
            clearVideoSessionHandler()
            completionAction.invoke()
        }
    stopVideoSessionResult
        .onFailure {
            clearVideoSessionHandler()
            completionAction.invoke()
        }
}
