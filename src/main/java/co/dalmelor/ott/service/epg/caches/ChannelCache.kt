/*
 * Holds one channel's programme list in memory, along with a currently showing programme that is
 * tracked separately. The constructor stamps each of the channel's programmes with the channel
 * uuid, loads them, and then picks the initial currently showing programme. Later add and replace
 * calls change the list but leave that pick unchanged.
 */
package co.dalmelor.ott.service.epg.caches

import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider

class ChannelCache(val channel: Channel) {
    private val programmes = mutableListOf<Programme>()

    var currentlyShowingProgramme: Programme? = null

    init {
        if (channel.hasProgrammes()) {
            replace(channel.programmes.map {
                it.apply { channelUuid = channel.uuid }
            })
        }
        currentlyShowingProgramme = getOngoingProgramme()
    }

    fun isCurrentlyShowingOngoing(): Boolean {
        return currentlyShowingProgramme?.isOngoingAtTime(TimeProvider.getServerDate()) ?: false
    }

    /**
     * Falls back to the first programme when none is ongoing at the server time, so it returns
     * null only when the list is empty.
     */
    fun getOngoingProgramme() = programmes.find { it.isOngoingAtTime(TimeProvider.getServerDate()) } ?: programmes.firstOrNull()

    fun add(programme: Programme) {
        programmes.add(programme)
    }

    fun replace(newProgrammes: List<Programme>) {
        programmes.clear()
        programmes.addAll(newProgrammes)
    }

    fun getProgramme(programmeUuid: String) = programmes.find { it.uuid == programmeUuid }

    fun getProgrammes(since: Date, till: Date): List<Programme> {
        return programmes.filter {
            it.playsWholeInRange(since, till)
        }
    }

    fun getProgrammes(): List<Programme> = programmes.toList()
}
