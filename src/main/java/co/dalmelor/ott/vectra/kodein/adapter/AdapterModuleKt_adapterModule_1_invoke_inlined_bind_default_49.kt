/*
 * Records TvNpvrRecordingsListAdapter for Kodein through the generic superclass of this empty
 * type.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvNpvrRecordingsListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_49 : TypeReference<TvNpvrRecordingsListAdapter>()
