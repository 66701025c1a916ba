/*
 * Kodein type token that carries the PlayerInteractor type at runtime.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

import co.dalmelor.ott.interactor.player.PlayerInteractor

import org.kodein.type.TypeReference

internal class PlayerInteractorType : TypeReference<PlayerInteractor>()
