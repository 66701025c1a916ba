/*
 * Defines the playback tracking contract: a session starts with renderer type, content URI and
 * duration, then state callbacks report an optional position with a bitrate, or with a PlayerError
 * on failure.
 */
package co.dalmelor.player.tracking

import co.dalmelor.player.model.PlayerError
import co.dalmelor.player.util.RendererType

interface EventsTracker {

  fun skipNextEvent()
  val isStarted: Boolean
  fun startSession(rendererType: RendererType?, contentUri: String?, duration: Long)
  fun finish()

  fun playing(position: Long?, bitrate: Int?)
  fun buffering(position: Long?, bitrate: Int?)
  fun pause(position: Long?, bitrate: Int?)
  fun seeking(position: Long?, bitrate: Int?)
  fun trackChanged(position: Long?, bitrate: Int?)
  fun complete(position: Long?, bitrate: Int?)
  fun closed(position: Long?, bitrate: Int?)
  fun error(position: Long?, error: PlayerError)
}
