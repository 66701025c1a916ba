/*
 * Runtime type token naming VodSortingAdapter, with no members beyond the inherited TypeReference
 * behaviour.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.VodSortingAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_44 : TypeReference<VodSortingAdapter>()
