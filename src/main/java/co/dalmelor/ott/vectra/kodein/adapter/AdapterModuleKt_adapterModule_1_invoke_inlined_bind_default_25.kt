/*
 * Captures the MoreOptionsAdapter type as a Kodein TypeReference so the container can key a
 * binding by it.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.MoreOptionsAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_25 : TypeReference<MoreOptionsAdapter>()
