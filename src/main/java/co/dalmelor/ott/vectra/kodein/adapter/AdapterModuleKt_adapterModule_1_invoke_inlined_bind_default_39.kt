/*
 * Type token for ListAdapter<VodTile, VodWithImageCellView>; keeping both arguments lets Kodein
 * separate this binding from other ListAdapter bindings.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_39 : TypeReference<ListAdapter<VodTile, VodWithImageCellView>>()
