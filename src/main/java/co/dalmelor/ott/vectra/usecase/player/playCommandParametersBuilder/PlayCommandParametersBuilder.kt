package co.dalmelor.ott.vectra.usecase.player.playCommandParametersBuilder

import co.dalmelor.ott.interactor.player.PlayCommandParameters

interface PlayCommandParametersBuilder {
    /**
     * Suspending, so it must be called from a coroutine; both identifiers are non-null.
     */
    suspend fun buildPlayCommandForChannelUuidAndProgrammeUuid(
        channelUuid: String,
        programmeUuid: String,
        isNpvr: Boolean
    ): PlayCommandParameters
}
