/*
 * Type token for TvVodCarouselAdapter, because subclassing keeps the type argument available at
 * runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodCarouselAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_54 : TypeReference<TvVodCarouselAdapter>()
