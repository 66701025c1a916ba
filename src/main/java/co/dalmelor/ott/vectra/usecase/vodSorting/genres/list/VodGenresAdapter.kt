/*
 * Binds genre tiles to cell views and gives each cell a tap action that first moves the selection
 * to the tapped tile and then passes the tap to the listener given at construction.
 */
package co.dalmelor.ott.vectra.usecase.vodSorting.genres.list

import co.dalmelor.ott.vectra.usecase.base.adapter.SelectableListAdapter

class VodGenresAdapter(private val onVodGenreTapAction: OnVodGenreTapAction) :
    SelectableListAdapter<VodGenreTile, VodGenreCellView>() {

    override fun bindView(view: VodGenreCellView, item: VodGenreTile) {
        super.bindView(view, item)
        view.setGenreTitle(item.title)
        view.setVodGenreOnTapAction(createOnVodGenreTapAction(), item)
    }

    private fun createOnVodGenreTapAction(): OnVodGenreTapAction =
        object : OnVodGenreTapAction {
            override fun onGenreTap(tile: VodGenreTile) {
                // Clearing the old selection before marking the tapped tile makes the tapped genre
                // replace it.
                unselectCurrentlySelectedItem()
                selectItem(tile)
                onVodGenreTapAction.onGenreTap(tile)
            }
        }
}
