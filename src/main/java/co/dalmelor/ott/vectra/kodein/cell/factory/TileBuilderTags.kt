package co.dalmelor.ott.vectra.kodein.cell.factory

/**
 * Tags of the tile builder bindings in tileBuilderModule. Only the string value counts where keys
 * are compared; injection sites must use the same constant.
 */
object TileBuilderTags {
    const val DEVICE_TILE_BUILDER = "DEVICE_TILE_BUILDER"
    const val DECODER_TILE_BUILDER = "DECODER_TILE_BUILDER"
}
