/*
 * Subclasses Kodein TypeReference to capture the EpgListInteractor type at runtime.
 */
package co.dalmelor.ott.di.module

internal class EpgListInteractorTypeReference : org.kodein.type.TypeReference<co.dalmelor.ott.interactor.epgList.EpgListInteractor>()
