/*
 * Subclassing Kodein's TypeReference keeps SeriesDetailsInteractor available as a runtime type
 * token.
 */
package co.dalmelor.ott.vectra.usecase.payment.base

import co.dalmelor.ott.interactor.seriesDetails.SeriesDetailsInteractor

import org.kodein.type.TypeReference

internal class SeriesDetailsInteractorTypeReference : TypeReference<SeriesDetailsInteractor>()
