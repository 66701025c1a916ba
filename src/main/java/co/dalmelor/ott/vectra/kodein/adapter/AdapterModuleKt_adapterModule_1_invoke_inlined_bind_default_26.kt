/*
 * Empty TypeReference subclass whose superclass generic argument records MoreOptionsVodAdapter for
 * Kodein lookup at runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.MoreOptionsVodAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_26 : TypeReference<MoreOptionsVodAdapter>()
