/*
 * Keeps ApiClientService's type argument available at runtime for Kodein lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.client.api.ApiClientService
import org.kodein.type.TypeReference

internal class PacketDetailsApiClientServiceTypeRef : TypeReference<ApiClientService>()
