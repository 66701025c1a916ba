/*
 * Supplies the playback options, multicast options and playlist that a player reads; each of them
 * may be null.
 */
package co.dalmelor.player

import co.dalmelor.player.model.MulticastOptions
import co.dalmelor.player.model.PlaybackOptions
import co.dalmelor.player.model.PxPlayerPlaylist

interface PlayerDataProvider {

    val options: PlaybackOptions?

    val multicastOptions: MulticastOptions?

    val playlist: PxPlayerPlaylist?

}
