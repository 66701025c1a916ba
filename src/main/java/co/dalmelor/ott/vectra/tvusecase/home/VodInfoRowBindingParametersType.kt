/*
 * Kodein TypeReference that captures the CarouselAdapterBindingParameters type for binding and
 * retrieval.
 */
package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.CarouselAdapterBindingParameters

import org.kodein.type.TypeReference

internal class VodInfoRowBindingParametersType : TypeReference<CarouselAdapterBindingParameters>()
