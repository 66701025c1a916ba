package co.dalmelor.ott.vectra.usecase.player.playCommandParametersBuilder

import co.dalmelor.ott.interactor.player.PlayCommandParameters

interface PlayCommandParametersBuilder {
    /**
     * Suspending, so it must be called from a coroutine. A null programme uuid plays the channel
     * live; null when the channel can't be had.
     */
    suspend fun buildPlayCommandForChannelUuidAndProgrammeUuid(
        channelUuid: String,
        programmeUuid: String?,
        isNpvr: Boolean
    ): PlayCommandParameters?
}
