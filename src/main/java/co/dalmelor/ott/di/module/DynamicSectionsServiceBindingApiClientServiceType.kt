/*
 * Carries ApiClientService as its generic supertype so superType yields it for the token lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.client.api.ApiClientService
import org.kodein.type.TypeReference

internal class DynamicSectionsServiceBindingApiClientServiceType:TypeReference<ApiClientService>()
