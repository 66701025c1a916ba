/*
 * Type token for TvEpisodeListAdapter; the empty body is enough because only the type argument
 * matters.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvEpisodeListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_64 : TypeReference<TvEpisodeListAdapter>()
