/*
 * Suspends until the handler stops the session in the presenter's scope, then clears the
 * presenter's handler and runs the completion action. A success carrying a non-null id also clears
 * that id and logs the stop.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

import co.dalmelor.ott.vectra.usecase.player.videoSession.VideoSessionHandler

import io.github.aakira.napier.Napier

suspend fun stopVideoSessionAndNotify(
    videoSessionHandler: VideoSessionHandler,
    presenter: MultiplatformBasePlayerPresenter<*, *>,
    completionAction: () -> Unit,
    viewHashCode: Int?
) {
    // If the Deferred itself fails, await throws and neither branch below runs.
    val videoSessionResult = videoSessionHandler.stopVideoSessionAsync(presenter.videoSessionScope).await()
    if (videoSessionResult.isSuccess) {
        val videoSessionId = videoSessionResult.getOrNull()
        if (videoSessionId != null) {
            presenter.clearVideoSessionIdWithCheck(videoSessionId)
            Napier.d(null, null, StoppedVideoSessionMessage(videoSessionHandler, viewHashCode))
        }
        presenter.clearVideoSessionHandler()
        completionAction()
    }
    // The completion action runs whether stopping succeeded or failed
    if (videoSessionResult.exceptionOrNull() != null) {
        presenter.clearVideoSessionHandler()
        completionAction()
    }
}
