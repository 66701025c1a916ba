/*
 * Binds genre tiles by setting the title, the selection state and a tap that forwards the tile.
 */
package co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl

class TvProgrammeGenreListAdapter(
    private val onGenreTapAction: OnTvProgrammeGenreTapAction
) : ListAdapterImpl<TvProgrammeGenreTile, TvProgrammeGenreCellView>() {

    /**
     * The tap lambda captures the bound item, so the action receives the tile as it was bound.
     */
    override fun bindView(view: TvProgrammeGenreCellView, item: TvProgrammeGenreTile) {
        view.setText(item.title)
        setSelectionState(view, item.isSelected)
        view.setOnTapAction {
            onGenreTapAction.onTap(item)
        }
    }

    /**
     * Always sets one state, clearing any left from a reused cell.
     */
    private fun setSelectionState(view: TvProgrammeGenreCellView, isSelected: Boolean) {
        if (isSelected) {
            view.setSelected()
        } else {
            view.setUnselected()
        }
    }
}
