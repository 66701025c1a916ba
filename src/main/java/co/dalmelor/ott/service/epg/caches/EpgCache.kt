/*
 * Declares a per-channel programme store in which every programme write and most reads take a
 * channel uuid. Channels enter as a list, while programmes enter one at a time or as a list that
 * replaces a channel's programmes.
 */
package co.dalmelor.ott.service.epg.caches

import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.Date

/**
 * Channels with their programmes, and the programme shown for each channel.
 */
interface EpgCache {

    fun addIfNotPresent(channels: List<Channel>)

    fun add(programme: Programme, channelUuid: String)

    fun replace(newProgrammes: List<Programme>, channelUuid: String)

    fun getChannels(): List<Channel>

    fun isCurrentlyShowingProgrammeOngoing(channelUuid: String): Boolean

    fun getCurrentlyShowingProgramme(channelUuid: String): Programme?

    fun changeCurrentlyShowingProgramme(programme: Programme, channelUuid: String)

    fun getOngoingProgramme(channelUuid: String): Programme?

    fun getOngoingProgrammes(): List<Programme>

    /**
     * Looks up a programme by its uuid alone, with no channel. The overload below narrows the same
     * lookup to one channel.
     */
    fun getProgramme(programmeUuid: String): Programme?

    fun getProgramme(programmeUuid: String, channelUuid: String): Programme?

    fun getProgrammes(since: Date, till: Date, channelUuid: String): List<Programme>

    fun getProgrammes(channelUuid: String): List<Programme>
}
