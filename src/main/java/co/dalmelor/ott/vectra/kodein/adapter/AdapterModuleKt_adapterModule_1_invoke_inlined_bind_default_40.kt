/*
 * Captures ListAdapter<VodCarouselTile, VodCarouselCellView> as a TypeReference, keeping its
 * otherwise erased type arguments available to Kodein at runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselCellView
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselTile
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_40 : TypeReference<ListAdapter<VodCarouselTile, VodCarouselCellView>>()
