/*
 * Callback that receives the VodGenreTile of a tapped genre cell.
 */
package co.dalmelor.ott.vectra.usecase.vodSorting.genres.list

interface OnVodGenreTapAction {
    fun onGenreTap(tile: VodGenreTile)
}
