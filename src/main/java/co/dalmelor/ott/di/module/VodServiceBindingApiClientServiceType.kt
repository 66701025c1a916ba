/*
 * Names ApiClientService as generic supertype for VodServiceBinding's token lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.client.api.ApiClientService
import org.kodein.type.TypeReference

internal class VodServiceBindingApiClientServiceType:TypeReference<ApiClientService>()
