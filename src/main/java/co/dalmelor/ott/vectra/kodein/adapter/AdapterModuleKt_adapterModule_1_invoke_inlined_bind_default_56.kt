/*
 * Captures TvVodDetailsBannerAdapter as a TypeReference that Kodein can resolve at runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodDetailsBannerAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_56 : TypeReference<TvVodDetailsBannerAdapter>()
