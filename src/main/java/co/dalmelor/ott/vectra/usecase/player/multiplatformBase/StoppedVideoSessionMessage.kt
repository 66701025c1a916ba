/*
 * Log text for a stopped session; it interpolates the handler object's string form, and a null
 * view hash code prints as null.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

import co.dalmelor.ott.vectra.usecase.player.videoSession.VideoSessionHandler

class StoppedVideoSessionMessage(private val videoSessionHandler: VideoSessionHandler, private val viewHashCode: Int?) : () -> String {
    override fun invoke(): String {
        return "Stopped video playback on with videoSession id: $videoSessionHandler on view $viewHashCode"
    }
}
