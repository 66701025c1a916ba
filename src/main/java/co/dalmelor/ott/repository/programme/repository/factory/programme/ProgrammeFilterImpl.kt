/*
 * Filters programme lists by adulthood, choosing the path from the injected platform. On BOX the
 * list is returned unchanged. On other platforms the channel's adult flag decides which filter the
 * factory builds, and that filter produces the result.
 */
package co.dalmelor.ott.repository.programme.repository.factory.programme

import co.dalmelor.ott.Platform
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.service.programme.model.Programme

class ProgrammeFilterImpl(
    private val programmeFilterFactory: ProgrammeFilterFactory,
    private val channelRepository: ChannelRepository,
    private val platform: Platform
) : ProgrammeFilter {
    override suspend fun filterByAdulthood(
        programmes: List<Programme>,
        channelUuid: String?
    ) = when (platform) {
        Platform.BOX -> filterBox(programmes)
        else -> filterOtherPlatform(programmes, channelUuid)
    }

    private suspend fun filterOtherPlatform(programmes: List<Programme>, channelUuid: String?): List<Programme> {
        // A null channelUuid, a failed channel lookup or a null isAdult all fall back to false, so
        // the filter is built as for a non-adult channel.
        val isAdultChannel = channelUuid?.let {
            channelRepository.getChannel(it).getOrNull()?.isAdult
        } ?: false
        val filter = programmeFilterFactory.byAdulthood(isAdultChannel)
        return filter.filter(programmes)
    }

    private fun filterBox(programmes: List<Programme>): List<Programme> {
        // filter is not used for box
        return programmes
    }
}
