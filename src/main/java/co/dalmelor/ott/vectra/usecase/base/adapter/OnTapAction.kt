/*
 * Generic tap callback; `in` lets an action for a supertype take subtype tiles.
 */
package co.dalmelor.ott.vectra.usecase.base.adapter

interface OnTapAction<in TileType> {
    fun onTap(tile: TileType)
}
