/*
 * Captures the SessionService type through a Kodein TypeReference subclass.
 */
package co.dalmelor.ott.di.module

internal class BaseUseCaseSessionServiceTypeReference :
    org.kodein.type.TypeReference<co.dalmelor.ott.service.account.sessionService.SessionService>()
