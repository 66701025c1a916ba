/*
 * Captures the TvPlayerInteractor type through a Kodein TypeReference subclass.
 */
package co.dalmelor.ott.di.module

internal class TvPlayerInteractorTypeReference : org.kodein.type.TypeReference<co.dalmelor.ott.interactor.player.TvPlayerInteractor>()
