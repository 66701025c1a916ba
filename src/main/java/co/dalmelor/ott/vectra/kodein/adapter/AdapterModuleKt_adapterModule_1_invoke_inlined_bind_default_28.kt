/*
 * Records the full type ListAdapter<PacketTile, PacketCellView>, including both arguments, so
 * Kodein can tell it apart from other ListAdapter parameterizations despite erasure.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.packets.model.PacketCellView
import co.dalmelor.ott.vectra.usecase.packets.model.PacketTile
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_28 : TypeReference<ListAdapter<PacketTile, PacketCellView>>()
