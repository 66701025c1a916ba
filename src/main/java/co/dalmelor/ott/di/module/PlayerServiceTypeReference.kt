/*
 * Subclassing TypeReference lets Kodein capture the PlayerService type at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.player.PlayerService

import org.kodein.type.TypeReference

internal class PlayerServiceTypeReference : TypeReference<PlayerService>()
