/*
 * Captures CarouselAdapterBindingParameters as a Kodein type token through the TypeReference
 * supertype argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.CarouselAdapterBindingParameters
import org.kodein.type.TypeReference

internal class AdapterTypeReference83 : TypeReference<CarouselAdapterBindingParameters>()
