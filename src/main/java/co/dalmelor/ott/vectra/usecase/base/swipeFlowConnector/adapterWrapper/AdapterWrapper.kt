package co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.adapterWrapper

/**
 * Reads the neighbours of the selected item of a list; null when there is none that way.
 */
interface AdapterWrapper<Tile> {
    fun getNextItem(): Tile?

    fun getPreviousItem(): Tile?
}
