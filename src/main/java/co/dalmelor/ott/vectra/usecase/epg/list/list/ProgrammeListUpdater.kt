package co.dalmelor.ott.vectra.usecase.epg.list.list

import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

/**
 * Tracks the channels whose programmes are being updated, so one channel is updated at a time.
 */
interface ProgrammeListUpdater {
    fun canUpdate(channelUuid: String): Boolean

    fun startUpdating(channelUuid: String)

    fun stopUpdating(channelUuid: String)

    /**
     * The latest programme of the channel that has ended.
     */
    fun getPastItem(programmes: List<ProgrammeTile>, channelUuid: String): ProgrammeTile?

    /**
     * True once no channel is being updated.
     */
    fun canNotifyAboutUpdatedProgrammes(): Boolean
}
