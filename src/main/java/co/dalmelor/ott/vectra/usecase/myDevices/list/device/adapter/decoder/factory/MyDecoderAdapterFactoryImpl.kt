/*
 * Builds a decoder adapter around the given tap action and fills it with the given tiles before
 * returning it, so callers get an adapter that is already populated and has already sent its
 * change notification.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.decoder.factory

import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.decoder.MyDecoderAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.decoder.OnMyDecoderCellTapAction
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.decoder.MyDecoderTile

class MyDecoderAdapterFactoryImpl : MyDecoderAdapterFactory {

    override fun createAdapter(
        onTapAction: OnMyDecoderCellTapAction,
        items: Collection<MyDecoderTile>
    ): MyDecoderAdapter = MyDecoderAdapter(onTapAction)
        .also { adapter -> adapter.setItemsAndNotifyAboutChange(items) }

}
