package co.dalmelor.ott.vectra.usecase.channelGenres.list

import co.dalmelor.ott.vectra.usecase.channelGenres.model.ChannelGenreTile

interface ChannelGenreCellView {
    fun setTitleText(title: String)

    fun setLogoUrl(logoUrl: String?)

    /**
     * Shown instead of a logo for the favourites genre.
     */
    fun showFavouritesGenreIcon()

    fun setSelectedState()

    fun setUnselectedState()

    fun setOnTapAction(action: OnChannelGenreTapAction, tile: ChannelGenreTile)
}
