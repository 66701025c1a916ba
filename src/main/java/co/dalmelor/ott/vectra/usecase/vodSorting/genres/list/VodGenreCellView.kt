/*
 * Selectable genre cell with a nullable title and a tap action that is set together with its tile.
 */
package co.dalmelor.ott.vectra.usecase.vodSorting.genres.list

import co.dalmelor.ott.vectra.usecase.base.adapter.SelectableCellView

interface VodGenreCellView : SelectableCellView {
    fun setGenreTitle(text: String?)

    fun setVodGenreOnTapAction(action: OnVodGenreTapAction, item: VodGenreTile)
}
