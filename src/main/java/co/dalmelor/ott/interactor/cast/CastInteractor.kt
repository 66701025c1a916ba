/*
 * Contract for a cast session: the device name, the media now cast, a state subject, a settable
 * controller, and a suspending play request that reports success or failure as a Result.
 */
package co.dalmelor.ott.interactor.cast

import co.dalmelor.ott.service.player.model.PlayerVideoType

interface CastInteractor {

    data class CastMediaInfo(
        val playbackUuid: String,
        val mediaTitle: String?,
        val playlistUrl: String?,
        val imageUrl: String?,
        val videoSessionId: String
    )

    val castName: String?
    val castMedia: CastMediaInfo?
    val castStateSubject: CastStateSubject
    var castController: CastControllerBase?
    val connected: Boolean

    suspend fun play(
        productUuid: String,
        type: PlayerVideoType,
        programId: String? = null,
        trailerId: String? = null,
    ): Result<Unit>

    /**
     * True only when connected and the cast media's uuid equals the argument; a null argument also
     * matches when no media is cast.
     */
    fun isPlaying(playbackUuid: String?) = castMedia?.playbackUuid == playbackUuid && connected
    val playing: Boolean get() = castMedia != null

}
