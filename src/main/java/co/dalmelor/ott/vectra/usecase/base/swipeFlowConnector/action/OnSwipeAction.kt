package co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.action

interface OnSwipeAction<Tile> {
    /**
     * Called with the tile that a swipe moved to.
     */
    fun onSwipe(tile: Tile)
}
