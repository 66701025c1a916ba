package co.dalmelor.ott.vectra.usecase.base.adapter

interface OnTapAction<TileType> {
    fun onTap(tile: TileType)
}
