/*
 * Keeps one ChannelCache per channel uuid in a list and routes every per-channel query or update
 * through a linear uuid lookup. Channels enter only through addIfNotPresent. A call naming a uuid
 * with no cache does nothing, or returns null, false or an empty list.
 */
package co.dalmelor.ott.service.epg.caches

import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.Date

class EpgCacheImpl : EpgCache {

    private val channelCaches = mutableListOf<ChannelCache>()

    override fun addIfNotPresent(channels: List<Channel>) {
        channels.filter { canAddChannel(it) }.forEach { add(it) }
    }

    private fun canAddChannel(channel: Channel): Boolean {
        // Channels without programmes are skipped, and a uuid that is already cached is not added
        // again, so repeated calls keep the first ChannelCache.
        return channel.hasProgrammes() && getCache(channel.uuid) == null
    }

    private fun add(channel: Channel) {
        val cacheItem = ChannelCache(channel)
        channelCaches.add(cacheItem)
    }

    override fun add(programme: Programme, channelUuid: String) {
        getCache(channelUuid)?.add(programme)
    }

    override fun replace(newProgrammes: List<Programme>, channelUuid: String) {
        getCache(channelUuid)?.replace(newProgrammes)
    }

    override fun getChannels(): List<Channel> {
        return channelCaches.map { it.channel }
    }

    override fun isCurrentlyShowingProgrammeOngoing(channelUuid: String): Boolean {
        return getCache(channelUuid)?.isCurrentlyShowingOngoing() ?: false
    }

    override fun getCurrentlyShowingProgramme(channelUuid: String): Programme? {
        return getCache(channelUuid)?.currentlyShowingProgramme
    }

    override fun changeCurrentlyShowingProgramme(programme: Programme, channelUuid: String) {
        // Overrides the pick made at construction, and later ongoing checks test this programme
        // instead.
        getCache(channelUuid)?.currentlyShowingProgramme = programme
    }

    override fun getOngoingProgramme(channelUuid: String): Programme? {
        return getCache(channelUuid)?.getOngoingProgramme()
    }

    override fun getOngoingProgrammes(): List<Programme> {
        return getChannels()
            .mapNotNull { getOngoingProgramme(it.uuid) }
    }

    /**
     * Searches only the ongoing programme of each channel, so a programme with this uuid that is
     * not ongoing yields null. The two-argument overload searches a channel's whole list.
     */
    override fun getProgramme(programmeUuid: String): Programme? {
        return getOngoingProgrammes()
            .find { it.uuid == programmeUuid }
    }

    override fun getProgramme(programmeUuid: String, channelUuid: String): Programme? {
        return getCache(channelUuid)?.getProgramme(programmeUuid)
    }

    override fun getProgrammes(since: Date, till: Date, channelUuid: String): List<Programme> {
        return getCache(channelUuid)?.getProgrammes(since, till) ?: emptyList()
    }

    override fun getProgrammes(channelUuid: String): List<Programme> {
        return getCache(channelUuid)?.getProgrammes() ?: emptyList()
    }

    private fun getCache(uuid: String): ChannelCache? {
        // Returns the first match, and the scan takes time linear in the number of cached
        // channels.
        return channelCaches.find { it.channel.uuid == uuid }
    }
}
