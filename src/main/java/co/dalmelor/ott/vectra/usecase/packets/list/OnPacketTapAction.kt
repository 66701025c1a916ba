/*
 * Fixes OnTapAction to PacketTile, the tap type for packet list cells.
 */
package co.dalmelor.ott.vectra.usecase.packets.list

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.packets.model.PacketTile

interface OnPacketTapAction : OnTapAction<PacketTile>
