/*
 * Records TvPlayerEpisodeListAdapter for Kodein through the generic superclass of this empty
 * class.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvPlayerEpisodeListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_65 : TypeReference<TvPlayerEpisodeListAdapter>()
