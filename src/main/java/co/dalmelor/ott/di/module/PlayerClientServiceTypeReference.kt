/*
 * Subclassing TypeReference lets Kodein capture the PlayerClientService type at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.client.player.PlayerClientService

import org.kodein.type.TypeReference

internal class PlayerClientServiceTypeReference : TypeReference<PlayerClientService>()
