/*
 * Holds the provider values as a data class, narrowing options and multicast options to non-null
 * while playlist may still be null.
 */
package co.dalmelor.player

import co.dalmelor.player.model.MulticastOptions
import co.dalmelor.player.model.PlaybackOptions
import co.dalmelor.player.model.PxPlayerPlaylist

data class PlayerDataProviderImpl(
    override val options: PlaybackOptions,
    override val multicastOptions: MulticastOptions,
    override val playlist: PxPlayerPlaylist?
) : PlayerDataProvider
