/*
 * Subclasses Kodein's TypeReference to keep HomeInteractor as a runtime type token.
 */
package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.interactor.home.HomeInteractor

import org.kodein.type.TypeReference

internal class HomeInteractorReference : TypeReference<HomeInteractor>()
