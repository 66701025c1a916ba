/*
 * Empty TypeReference subclass whose superclass argument fixes ImageButtonListAdapter as the type
 * for Kodein.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.ImageButtonListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_59 : TypeReference<ImageButtonListAdapter>()
