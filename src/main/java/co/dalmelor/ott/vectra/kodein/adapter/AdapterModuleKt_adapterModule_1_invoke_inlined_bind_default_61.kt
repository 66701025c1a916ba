/*
 * Gives Kodein the DescriptionListAdapter type at runtime through a parameterized TypeReference.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.DescriptionListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_61 : TypeReference<DescriptionListAdapter>()
