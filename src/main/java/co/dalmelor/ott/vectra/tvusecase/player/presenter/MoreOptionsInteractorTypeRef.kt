/*
 * Kodein type token that holds the MoreOptionsInteractor type for typed lookups.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.interactor.moreOptions.MoreOptionsInteractor

import org.kodein.type.TypeReference

internal class MoreOptionsInteractorTypeRef : TypeReference<MoreOptionsInteractor>()
