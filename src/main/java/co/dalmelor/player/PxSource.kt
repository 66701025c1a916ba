/*
 * Describes what to play as one of four closed cases, so a when over it can be exhaustive. DASH,
 * HLS and local file sources each carry playback options and a playlist, and DASH also carries
 * multicast options. DVB instead carries a channel list plus timeshift and seek flags.
 */
package co.dalmelor.player

import co.dalmelor.player.model.MulticastOptions
import co.dalmelor.player.model.PlaybackOptions
import co.dalmelor.player.model.PxDvbItem
import co.dalmelor.player.model.PxPlayerPlaylist

sealed class PxSource {
    data class Dash(val contentUrl: String,
                    val playbackOptions: PlaybackOptions,
                    val playlist: PxPlayerPlaylist,
                    val multicastOptions: MulticastOptions
    ) : PxSource()

    data class HLS(val url: String,
                    val playbackOptions: PlaybackOptions,
                    val playlist: PxPlayerPlaylist
    ): PxSource()

    data class File(val filePath: String,
                    val playbackOptions: PlaybackOptions,
                    val playlist: PxPlayerPlaylist
    ): PxSource()

    data class DVB(val channels: List<PxDvbItem>,
                    val isTimeshiftEnabled: Boolean,
                    val isSeekAvailable: Boolean
    ): PxSource()
}
