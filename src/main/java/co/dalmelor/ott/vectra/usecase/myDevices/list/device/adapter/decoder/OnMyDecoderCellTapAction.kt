/*
 * Fixes OnTapAction to MyDecoderTile, the tap type MyDecoderAdapterFactory passes into new decoder
 * adapters.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.decoder

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.decoder.MyDecoderTile

interface OnMyDecoderCellTapAction : OnTapAction<MyDecoderTile>
