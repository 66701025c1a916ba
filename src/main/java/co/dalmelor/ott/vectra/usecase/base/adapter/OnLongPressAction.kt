/*
 * Generic long-press callback; the tile-specific long-press interfaces fix its type.
 */
package co.dalmelor.ott.vectra.usecase.base.adapter

interface OnLongPressAction<TileType> {
    fun onLongPress(tile: TileType)
}
