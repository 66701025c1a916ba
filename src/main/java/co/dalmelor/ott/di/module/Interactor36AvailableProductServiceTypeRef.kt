/*
 * Captures AvailableProductService as a Kodein type token through its generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import org.kodein.type.TypeReference

internal class Interactor36AvailableProductServiceTypeRef : TypeReference<AvailableProductService>()
