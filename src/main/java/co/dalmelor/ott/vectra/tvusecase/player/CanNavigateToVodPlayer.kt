package co.dalmelor.ott.vectra.tvusecase.player

/**
 * Opens the VOD player for a title, or for its trailer when a trailer id is given.
 */
interface CanNavigateToVodPlayer {
    fun moveToVodPlayer(vodUuid: String, trailerId: String? = null)
}
