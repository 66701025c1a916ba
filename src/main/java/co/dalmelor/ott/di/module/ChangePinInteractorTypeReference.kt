/*
 * Captures ChangePinInteractor as a Kodein type token via TypeReference.
 */
package co.dalmelor.ott.di.module

internal class ChangePinInteractorTypeReference : org.kodein.type.TypeReference<co.dalmelor.ott.interactor.myAccount.pin.ChangePinInteractor>()
