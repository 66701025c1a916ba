/*
 * Log text for starting playback; the view's hash code is read at invoke time, not at
 * construction.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

class StartingPlaybackMessage(private val videoSessionId: String, private val presenter: MultiplatformBasePlayerPresenter<*, *>) : () -> String {
    override fun invoke(): String {
        return "Starting video playback with id ${videoSessionId} on view ${presenter.view.hashCode()}"
    }
}
