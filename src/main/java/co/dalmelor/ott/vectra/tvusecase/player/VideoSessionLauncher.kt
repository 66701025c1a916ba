/*
 * Launches playback on the presenter's video-session scope once it knows whether multicast can
 * play. Inside the coroutine it chooses the playlist, logs the start with the first multicast URL,
 * prepares the config with the channel context, and then plays. The captured session data is
 * passed on unchanged.
 */
package co.dalmelor.ott.vectra.tvusecase.player

import co.dalmelor.ott.service.api.model.PlayerConfiguration
import co.dalmelor.ott.service.api.model.PlayerPlaylist
import co.dalmelor.ott.service.player.model.PlayerVideoType

import java.util.HashMap

import kotlinx.coroutines.launch

internal class VideoSessionLauncher(
	private val presenter: TvPlayerPresenter<*>,
	private val playlist: PlayerPlaylist?,
	private val videoSessionId: String,
	private val config: PlayerConfiguration,
	private val programmeUuid: String,
	private val productUuid: String,
	private val playerVideoType: PlayerVideoType,
	private val playlistUrl: String?,
	private val headers: HashMap<*, *>,
	private val cookies: Set<*>
) : (Boolean) -> Unit {

	override fun invoke(canPlayMulticast: Boolean) {
		// invoke returns at once, and the steps below run later in that scope.
		presenter.videoSessionScope.launch {
			// A null playlist stays null in both branches.
			val playlistToPlay = when {
				canPlayMulticast -> playlist
				else -> playlist?.let { presenter.applyMulticastRemoteConfig(it) }
			}

			// The URL is read from the unadjusted playlist and is null when there is no multicast
			// source.
			presenter.logOnStartVideoEvent(
				videoSessionId,
				playlist?.source?.multicast?.firstOrNull()?.url
			)

			presenter.playVideo(
				config = presenter.prepareVideoConfig(
					config,
					programmeUuid = programmeUuid,
					channelContext = presenter.getChannelContext(productUuid, playerVideoType),
					videoType = playerVideoType
				),
				playlistUrl = playlistUrl,
				playlist = playlistToPlay,
				headers = headers,
				cookies = cookies,
				productUuid = productUuid
			)
		}
	}
}
