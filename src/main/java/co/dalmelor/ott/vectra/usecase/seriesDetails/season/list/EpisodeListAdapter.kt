/*
 * Binds episode tiles to cells and tracks selection through each tile's mutable isSelected flag.
 * Taps on any cell are forwarded to the EpisodeTapAction passed in.
 */
package co.dalmelor.ott.vectra.usecase.seriesDetails.season.list

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile

class EpisodeListAdapter(
    private val onTapAction: EpisodeTapAction
) : ListAdapterImpl<EpisodeTile, EpisodeCellView>() {
    override fun bindView(view: EpisodeCellView, item: EpisodeTile) {
        // A selected tile drops the dimming and blanks both texts. An unselected tile is dimmed
        // and shows its title and subtitle.
        if (item.isSelected) {
            view.hideDimmedView()
            view.setTitle("")
            view.setSubtitle("")
        } else {
            view.showDimmedView()
            // A null tileTitle leaves whatever title the cell already had.
            item.tileTitle?.let {
                view.setTitle(it)
            }
            view.setSubtitle(item.title)
        }
        view.setImage(item.imageUrl)
        view.setTapAction { onTapAction.onTap(item) }
    }

    /**
     * Returns the first selected tile in list order, or null when none is selected or the list is
     * empty.
     */
    fun getSelectedItem(): EpisodeTile? {
        for (item in items) {
            if (item.isSelected) return item
        }
        return null
    }

    /**
     * Mutates the given tile in place and returns the same instance; nothing here refreshes the
     * cells.
     */
    fun changeItemSelection(isSelected: Boolean, item: EpisodeTile): EpisodeTile {
        item.isSelected = isSelected
        return item
    }
}
