/*
 * Captures CastInteractor as a Kodein type token for dependency lookup.
 */
package co.dalmelor.ott.vectra.usecase.shared.details

import co.dalmelor.ott.interactor.cast.CastInteractor

import org.kodein.type.TypeReference

internal class CastInteractorTypeRef : TypeReference<CastInteractor>()
