/*
 * Fixes ApiClientService as the runtime type that TypeReference's superType reports.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.client.api.ApiClientService
import org.kodein.type.TypeReference

internal class PurchaseApiClientServiceTypeRef : TypeReference<ApiClientService>()
