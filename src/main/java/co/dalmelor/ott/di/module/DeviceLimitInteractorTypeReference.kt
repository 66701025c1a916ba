/*
 * Captures the DeviceLimitInteractor type through a Kodein TypeReference subclass.
 */
package co.dalmelor.ott.di.module

internal class DeviceLimitInteractorTypeReference : org.kodein.type.TypeReference<co.dalmelor.ott.interactor.deviceLimit.DeviceLimitInteractor>()
