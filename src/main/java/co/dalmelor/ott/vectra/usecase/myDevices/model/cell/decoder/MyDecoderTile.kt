/*
 * Immutable decoder tile that defaults to the decoder icon; renaming returns a new copy with only
 * the name changed.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.model.cell.decoder

import co.dalmelor.ott.vectra.usecase.myDevices.model.MyDeviceIcon
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.MyDeviceBaseTile

data class MyDecoderTile(
    override val id: String,
    override val name: String,
    override val platformIcon: MyDeviceIcon = MyDeviceIcon.DECODER_ICON
) : MyDeviceBaseTile {

    override fun updateDeviceName(newDeviceName: String): MyDecoderTile {
        return copy(
            name = newDeviceName
        )
    }
}
