package co.dalmelor.ott.vectra.usecase.base.adapter

interface OnFocusChangeAction<TileType> {
    /**
     * Called on both focus gain and loss; hasFocus tells which.
     */
    fun onFocusChange(tile: TileType, hasFocus: Boolean)
}
