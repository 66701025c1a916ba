/*
 * Names AvailableProductService as generic supertype for VodServiceBinding's token lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import org.kodein.type.TypeReference

internal class VodServiceBindingAvailableProductServiceType:TypeReference<AvailableProductService>()
