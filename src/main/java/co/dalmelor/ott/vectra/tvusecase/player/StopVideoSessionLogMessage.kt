/*
 * Builds the debug text for a stopped video session as a function object, so the text is formatted
 * only when it is invoked.
 */
package co.dalmelor.ott.vectra.tvusecase.player

import co.dalmelor.ott.vectra.usecase.player.videoSession.VideoSessionHandler

internal class StopVideoSessionLogMessage(
    private val handler: VideoSessionHandler,
    private val viewHashCode: Int?
) : () -> String {
    override fun invoke(): String = "Stopped video playback on with videoSession id: $handler on view $viewHashCode"
}
