/*
 * Registers the two tile builders as tagged singletons in a Kodein module, so each can be injected
 * by its tag and exact generic builder type.
 */
package co.dalmelor.ott.vectra.kodein.cell.factory

import co.dalmelor.ott.service.account.account.model.Device
import co.dalmelor.ott.service.api.model.StbRecorder
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.MyDeviceTileBaseBuilder
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.decoder.MyDecoderTile
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.decoder.MyDecoderTileBuilder
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.device.MyDeviceTile
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.device.MyDeviceTileBuilder
import org.kodein.di.*

/**
 * Kodein dependency module - registers all tile builders
 * to provide them for dependency injection.
 */
val tileBuilderModule = DI.Module("TILE_BUILDERS") {

    // The lookup must name this exact variance-annotated type together with DEVICE_TILE_BUILDER;
    // singleton means one MyDeviceTileBuilder is shared by every injection.
    bind<MyDeviceTileBaseBuilder<in Device, out MyDeviceTile>>(
        tag = TileBuilderTags.DEVICE_TILE_BUILDER
    ) with singleton {
        MyDeviceTileBuilder()
    }

    // Same scheme for decoders: StbRecorder in, MyDecoderTile out, under DECODER_TILE_BUILDER.
    bind<MyDeviceTileBaseBuilder<in StbRecorder, out MyDecoderTile>>(
        tag = TileBuilderTags.DECODER_TILE_BUILDER
    ) with singleton {
        MyDecoderTileBuilder()
    }


}
