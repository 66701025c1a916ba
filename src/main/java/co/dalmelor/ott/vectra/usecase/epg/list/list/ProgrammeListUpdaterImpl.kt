/*
 * Tracks in a plain list which channels are being updated. A channel cannot start another update
 * while it is listed, and notifications are allowed only once the list is empty.
 */
package co.dalmelor.ott.vectra.usecase.epg.list.list

import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

class ProgrammeListUpdaterImpl : ProgrammeListUpdater {

    private val updatingChannels: MutableList<String> = mutableListOf()

    override fun canUpdate(channelUuid: String): Boolean {
        return !updatingChannels.contains(channelUuid)
    }

    override fun startUpdating(channelUuid: String) {
        updatingChannels.add(channelUuid)
    }

    /**
     * Duplicates are kept and remove drops a single entry, so a channel started twice needs two
     * stops before canUpdate is true again.
     */
    override fun stopUpdating(channelUuid: String) {
        updatingChannels.remove(channelUuid)
    }

    override fun getPastItem(programmes: List<ProgrammeTile>, channelUuid: String): ProgrammeTile? =
        programmes
            .filter { it.channelUuid == channelUuid }
            .sortedBy { it.since }
            .lastOrNull { it.locationInTime == ProgrammeLocationInTime.PAST }

    override fun canNotifyAboutUpdatedProgrammes(): Boolean {
        return updatingChannels.isEmpty()
    }
}
