package co.dalmelor.ott.vectra.usecase.epg.list.list

/**
 * Sets a cell up for a past, ongoing or future programme.
 */
interface EpgListBinder<TileType, CellType> {
    fun setPastViewWidgets(view: CellType)

    fun setOngoingViewWidgets(view: CellType)

    fun setFutureViewWidgets(view: CellType)
}
