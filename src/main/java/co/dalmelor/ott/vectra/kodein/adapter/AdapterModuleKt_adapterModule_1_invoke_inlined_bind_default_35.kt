/*
 * Captures NpvrListAdapter as a Kodein type token for binding lookup by that exact class.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.recordings.list.NpvrListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_35 : TypeReference<NpvrListAdapter>()
