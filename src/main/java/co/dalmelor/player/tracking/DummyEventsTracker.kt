/*
 * Implements EventsTracker with no behaviour: every callback returns at once without recording
 * anything, so it can fill any place that needs a tracker when no tracking should happen.
 */
package co.dalmelor.player.tracking

import co.dalmelor.player.model.PlayerError
import co.dalmelor.player.util.RendererType

class DummyEventsTracker : EventsTracker {

    /**
     * Always false, since startSession here changes no state.
     */
    override val isStarted = false

    override fun skipNextEvent() {
    }

    override fun startSession(
        rendererType: RendererType?,
        contentUri: String?,
        duration: Long,
    ) {
    }

    override fun finish() {
    }

    override fun playing(position: Long?, bitrate: Int?) {
    }

    override fun buffering(position: Long?, bitrate: Int?) {
    }

    override fun pause(position: Long?, bitrate: Int?) {
    }

    override fun seeking(position: Long?, bitrate: Int?) {
    }

    override fun trackChanged(position: Long?, bitrate: Int?) {
    }

    override fun complete(position: Long?, bitrate: Int?) {
    }

    override fun closed(position: Long?, bitrate: Int?) {
    }

    override fun error(position: Long?, error: PlayerError) {
    }
}
