/*
 * Captures ListAdapter<ChannelTile, ChannelCellView> as a runtime type token, keeping both type
 * arguments in the superclass signature.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault72 : TypeReference<ListAdapter<ChannelTile, ChannelCellView>>()
