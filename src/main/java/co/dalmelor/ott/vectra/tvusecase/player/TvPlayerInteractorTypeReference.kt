/*
 * Kodein type token for TvPlayerInteractor, keeping its type available at runtime through the
 * subclassed generic supertype.
 */
package co.dalmelor.ott.vectra.tvusecase.player

import co.dalmelor.ott.interactor.player.TvPlayerInteractor

import org.kodein.type.TypeReference

internal class TvPlayerInteractorTypeReference : TypeReference<TvPlayerInteractor>()
