/*
 * Kodein type token that captures PlayerServiceImpl through its generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.player.PlayerServiceImpl

import org.kodein.type.TypeReference

internal class PlayerServiceImplTypeReference : TypeReference<PlayerServiceImpl>()
