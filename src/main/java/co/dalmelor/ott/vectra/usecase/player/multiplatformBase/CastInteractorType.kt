/*
 * Kodein type token naming the CastInteractor type at runtime.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

import co.dalmelor.ott.interactor.cast.CastInteractor

import org.kodein.type.TypeReference

internal class CastInteractorType : TypeReference<CastInteractor>()
