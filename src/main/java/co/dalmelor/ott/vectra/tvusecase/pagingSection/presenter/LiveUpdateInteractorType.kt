/*
 * Kodein type token that keeps LiveUpdateInteractor's type at runtime for lookups.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

import co.dalmelor.ott.interactor.liveUpdate.LiveUpdateInteractor

import org.kodein.type.TypeReference

internal class LiveUpdateInteractorType : TypeReference<LiveUpdateInteractor>()
