/*
 * Bundles the player configuration, playlist URL, optional playlist, licence-server headers and
 * cookies into one data value with generated equality and copy.
 */
package co.dalmelor.ott.service.player.model

import co.dalmelor.ott.service.api.client.player.PlayerCookie
import co.dalmelor.ott.service.api.model.PlayerConfiguration
import co.dalmelor.ott.service.api.model.PlayerPlaylist

data class PlayerConfigurationData(
    val config: PlayerConfiguration,
    val playlistUrl: String,
    val playlist: PlayerPlaylist?,
    val licenceServerHeaders: HashMap<String, String>,
    val cookies: Set<PlayerCookie>,
)
