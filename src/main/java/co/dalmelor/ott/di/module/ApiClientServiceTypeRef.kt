/*
 * Subclassing TypeReference keeps ApiClientService readable at runtime as a Kodein type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.client.api.ApiClientService
import org.kodein.type.TypeReference

internal class ApiClientServiceTypeRef : TypeReference<ApiClientService>()
