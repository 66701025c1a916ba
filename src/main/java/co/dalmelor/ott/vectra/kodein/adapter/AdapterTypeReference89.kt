/*
 * Captures CarouselAdapterBindingParameters for Kodein, the same type that AdapterTypeReference83
 * and AdapterTypeReference87 describe.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.CarouselAdapterBindingParameters
import org.kodein.type.TypeReference

internal class AdapterTypeReference89 : TypeReference<CarouselAdapterBindingParameters>()
