/*
 * Kodein type token that lets bindings be keyed by the exact CarouselAdapterBindingParameters
 * type.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.CarouselAdapterBindingParameters

import org.kodein.type.TypeReference

internal class CarouselAdapterBindingParametersType : TypeReference<CarouselAdapterBindingParameters>()
