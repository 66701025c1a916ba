/*
 * Captures the ApiClientService type through a Kodein TypeReference subclass.
 */
package co.dalmelor.ott.di.module

internal class BaseUseCaseApiClientServiceTypeReference :
    org.kodein.type.TypeReference<co.dalmelor.ott.service.api.client.api.ApiClientService>()
