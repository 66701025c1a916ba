/*
 * Gives Kodein the TvChannelListAdapter type through this class's parameterized superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvChannelListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_46 : TypeReference<TvChannelListAdapter>()
