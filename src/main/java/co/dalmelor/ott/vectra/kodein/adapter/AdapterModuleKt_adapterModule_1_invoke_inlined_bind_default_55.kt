/*
 * Records ListAdapter<VodInfoTile, VodInfoCellView> with both arguments, so Kodein can distinguish
 * it from other ListAdapter types at runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.VodInfoCellView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_55 : TypeReference<ListAdapter<VodInfoTile, VodInfoCellView>>()
