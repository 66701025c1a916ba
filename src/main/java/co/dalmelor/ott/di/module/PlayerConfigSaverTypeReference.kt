/*
 * Captures PlayerConfigSaver as a Kodein type token for container lookups and bindings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.player.config.PlayerConfigSaver
import org.kodein.type.TypeReference

internal class PlayerConfigSaverTypeReference : TypeReference<PlayerConfigSaver>()
