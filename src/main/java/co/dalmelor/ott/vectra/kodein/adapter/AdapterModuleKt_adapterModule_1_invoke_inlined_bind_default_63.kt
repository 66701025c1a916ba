/*
 * TypeReference subclass that fixes SeriesInfoListAdapter as the type Kodein reads at runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.SeriesInfoListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_63 : TypeReference<SeriesInfoListAdapter>()
