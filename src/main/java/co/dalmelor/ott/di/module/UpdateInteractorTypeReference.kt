/*
 * Subclasses Kodein TypeReference to capture the UpdateInteractor type at runtime.
 */
package co.dalmelor.ott.di.module

internal class UpdateInteractorTypeReference : org.kodein.type.TypeReference<co.dalmelor.ott.interactor.update.UpdateInteractor>()
