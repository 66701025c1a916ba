/*
 * Captures the AddDeviceInteractor type as a Kodein TypeReference subclass.
 */
package co.dalmelor.ott.di.module

internal class AddDeviceInteractorTypeReference : org.kodein.type.TypeReference<co.dalmelor.ott.interactor.addDevice.AddDeviceInteractor>()
