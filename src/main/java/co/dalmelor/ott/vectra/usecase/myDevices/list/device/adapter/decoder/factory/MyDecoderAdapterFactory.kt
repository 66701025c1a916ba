/*
 * Creates a MyDecoderAdapter from a tap action and a collection of MyDecoderTile items. The
 * returned adapter already holds those items, so the caller does not need a separate fill step
 * before showing it.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.decoder.factory

import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.decoder.MyDecoderAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.decoder.OnMyDecoderCellTapAction
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.decoder.MyDecoderTile

interface MyDecoderAdapterFactory {
    /**
     * A new adapter already holding the items.
     */
    fun createAdapter(onTapAction: OnMyDecoderCellTapAction, items: Collection<MyDecoderTile>): MyDecoderAdapter
}
