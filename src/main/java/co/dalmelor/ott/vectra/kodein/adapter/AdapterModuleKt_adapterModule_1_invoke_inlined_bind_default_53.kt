/*
 * TypeReference subclass naming TvVodGridListAdapter, which Kodein reads from the declared
 * superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodGridListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_53 : TypeReference<TvVodGridListAdapter>()
