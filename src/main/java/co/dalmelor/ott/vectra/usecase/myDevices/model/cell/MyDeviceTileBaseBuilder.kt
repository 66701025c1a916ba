package co.dalmelor.ott.vectra.usecase.myDevices.model.cell

/**
 * Makes the tiles of "my devices" from what the backend returns.
 */
interface MyDeviceTileBaseBuilder<in InputType, out TileType : MyDeviceBaseTile> {
    fun createItems(input: List<InputType>): List<TileType>
}
