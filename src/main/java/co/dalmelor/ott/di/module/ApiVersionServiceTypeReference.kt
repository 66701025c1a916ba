/*
 * Subclassing TypeReference lets Kodein capture the ApiVersionService type at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.apiVersion.ApiVersionService

import org.kodein.type.TypeReference

internal class ApiVersionServiceTypeReference : TypeReference<ApiVersionService>()
