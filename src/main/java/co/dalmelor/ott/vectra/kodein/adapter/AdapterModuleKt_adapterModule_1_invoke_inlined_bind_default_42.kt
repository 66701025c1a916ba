/*
 * Type token for EpisodeListAdapter, which Kodein reads from this empty subclass's superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.seriesDetails.season.list.EpisodeListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_42 : TypeReference<EpisodeListAdapter>()
