/*
 * Keeps PricesService's type argument available at runtime for Kodein lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.prices.PricesService
import org.kodein.type.TypeReference

internal class PacketDetailsPricesServiceTypeRef : TypeReference<PricesService>()
