/*
 * Contract for the series player screen. seriesUuid is fixed while season and episode uuids can
 * change, and it also handles episode selection, focus positions and clearing the last video
 * position.
 */
package co.dalmelor.ott.vectra.tvusecase.player.view

import co.dalmelor.ott.vectra.tvusecase.player.TvPlayerView

interface TvSeriesPlayerView : TvPlayerView {

    val seriesUuid: String
    var seasonUuid: String
    var episodeUuid:String
    val seasonNumber: Int?

    fun setEpisodeSelectedPosition(position: Int)
    fun setInitEpisodeSelectedPosition(initPosition: Int)
    fun getEpisodePositionToFocus(): Int?
    fun setEpisodePositionToFocus(positionToFocus: Int)
    fun clearLastVideoPosition()
}
