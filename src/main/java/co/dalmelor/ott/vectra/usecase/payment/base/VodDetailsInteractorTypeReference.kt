/*
 * Subclassing Kodein's TypeReference keeps VodDetailsInteractor available as a runtime type token.
 */
package co.dalmelor.ott.vectra.usecase.payment.base

import co.dalmelor.ott.interactor.vodDetails.VodDetailsInteractor

import org.kodein.type.TypeReference

internal class VodDetailsInteractorTypeReference : TypeReference<VodDetailsInteractor>()
