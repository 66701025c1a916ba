/*
 * Looks up a programme's channel through ChannelRepository and filters programme lists by that
 * channel's visibility. Programme and ProgrammeDetails use the same lookup.
 */
package co.dalmelor.ott.util.extension

import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeDetails

suspend fun List<Programme>.filterAvailable(
    hideUnavailable: Boolean,
    channelRepository: ChannelRepository
): List<Programme> {
    // A programme is dropped when its channel lookup fails, including when channelUuid is null, or
    // when shouldBeVisible returns false. The surviving programmes keep their order.
    return mapNotNull { programme ->
        programme.getChannel(channelRepository).getOrNull()?.let {
            if (it.shouldBeVisible(hideUnavailable)) programme
            else null
        }
    }
}

/**
 * A null channelUuid yields a failed Result without calling the repository; otherwise the
 * repository's result is returned.
 */
suspend fun Programme.getChannel(
    channelRepository: ChannelRepository
) = channelUuid
    ?.let { channelUuid ->
        channelRepository.getChannel(channelUuid = channelUuid)
    }
    ?: Result.failure(Exception("Channel with uuid  = $channelUuid not found in the repository"))

suspend fun ProgrammeDetails.getChannel(
    channelRepository: ChannelRepository
) = channelUuid
    ?.let { channelUuid ->
        channelRepository.getChannel(channelUuid = channelUuid)
    }
    ?: Result.failure(Exception("Channel with uuid  = $channelUuid not found in the repository"))
