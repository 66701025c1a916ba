/*
 * Turns recorder records into decoder tiles one for one, in the same order.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.model.cell.decoder

import co.dalmelor.ott.service.api.model.StbRecorder
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.MyDeviceTileBaseBuilder

internal class MyDecoderTileBuilder : MyDeviceTileBaseBuilder<StbRecorder, MyDecoderTile> {
    override fun createItems(input: List<StbRecorder>): List<MyDecoderTile> {
        return input.map { recorder -> createMyDecoderTile(recorder) }
    }

    private fun createMyDecoderTile(recorder: StbRecorder): MyDecoderTile {
        return MyDecoderTile(
            id = recorder.stbId,
            name = if (recorder.name.isBlank()) recorder.stbId else recorder.name
        )
    }
}
