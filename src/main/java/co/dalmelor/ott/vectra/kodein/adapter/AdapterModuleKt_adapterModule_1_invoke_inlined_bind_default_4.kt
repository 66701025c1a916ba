/*
 * Holds ListAdapter<ChannelTile, ChannelCellView> at runtime, so a Kodein lookup for that exact
 * parameterization does not match another ListAdapter.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_4 : TypeReference<ListAdapter<ChannelTile, ChannelCellView>>()
