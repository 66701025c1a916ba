package co.dalmelor.ott.vectra.tvusecase.player

/**
 * Opens the series player for an episode; the series and season help the player list the next
 * episodes.
 */
interface CanNavigateToSeriesPlayer {
    fun moveToSeriesPlayer(episodeUuid: String, seriesUuid: String?, seasonNumber: Int?)
}
