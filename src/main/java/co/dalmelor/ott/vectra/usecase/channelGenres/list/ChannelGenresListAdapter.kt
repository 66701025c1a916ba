/*
 * Binds channel genre tiles to cell views and turns a tap into a selection toggle. The tile's flag
 * is flipped in place, its row is replaced and redrawn, and the tap is then passed to the action
 * given to the constructor. The icon comes from the tile's logo URL, or else from a built-in
 * favourites icon.
 */
package co.dalmelor.ott.vectra.usecase.channelGenres.list

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.channelGenres.model.ChannelGenreTile

class ChannelGenresListAdapter(
    internal val onGenreTapAction: OnChannelGenreTapAction
) : ListAdapterImpl<ChannelGenreTile, ChannelGenreCellView>() {


    override fun bindView(view: ChannelGenreCellView, item: ChannelGenreTile) {
        view.setTitleText(item.title)
        setSelectionState(item.isSelected, view)
        view.setOnTapAction(
            action = createOnChannelGenreTapAction(),
            tile = item
        )
        setGenreIcon(view, item)
    }

    private fun setGenreIcon(view: ChannelGenreCellView, item: ChannelGenreTile) {
        when {
            // A logo URL takes precedence over the favourites check; when neither applies, no icon
            // call is made.
            item.logoUrl != null -> view.setLogoUrl(item.logoUrl)
            // the favourites genre has the uuid "-1"
            item.uuid == "-1" -> view.showFavouritesGenreIcon()
        }
    }

    /**
     * A new action object is made on every bind. It toggles before replacing the row so the
     * rebound cell shows the new state, and the outer action receives the already toggled tile.
     */
    private fun createOnChannelGenreTapAction() = object : OnChannelGenreTapAction {
        override fun onTap(tile: ChannelGenreTile) {
            tile.isSelected = !tile.isSelected

            getItemPosition(tile).let {
                // When the tile is not found in the list, no row is redrawn, but the outer action
                // still runs.
                if (it != null) {
                    replaceItemAndNotifyAboutChange(tile, it)
                }
            }
            this@ChannelGenresListAdapter.onGenreTapAction.onTap(tile)
        }
    }

    private fun setSelectionState(isSelected: Boolean, view: ChannelGenreCellView) {
        if (isSelected) {
            view.setSelectedState()
        } else {
            view.setUnselectedState()
        }
    }

}
