/*
 * Another token for CarouselAdapterBindingParameters, describing the same type as
 * AdapterTypeReference83 and AdapterTypeReference89.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.CarouselAdapterBindingParameters
import org.kodein.type.TypeReference

internal class AdapterTypeReference87 : TypeReference<CarouselAdapterBindingParameters>()
