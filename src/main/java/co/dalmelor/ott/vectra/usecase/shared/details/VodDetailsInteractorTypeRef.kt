/*
 * Captures VodDetailsInteractor as a Kodein type token for dependency lookup.
 */
package co.dalmelor.ott.vectra.usecase.shared.details

import co.dalmelor.ott.interactor.vodDetails.VodDetailsInteractor

import org.kodein.type.TypeReference

internal class VodDetailsInteractorTypeRef : TypeReference<VodDetailsInteractor>()
