/*
 * Kodein type token that keeps the ApiClientService type past erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.client.api.ApiClientService

import org.kodein.type.TypeReference

internal class ApiClientServiceTypeRef :
    TypeReference<ApiClientService>()
