package co.dalmelor.ott.interactor.shared

import co.dalmelor.ott.service.channel.model.Channel

/**
 * What a list needs to swap its programmes for the ones on air now.
 */
interface UpdatedProgrammeProvider : ChannelProvider, ProgressProvider, CanGetCurrentProgrammeInteractor,
    ParentalControlPreviewRatingProvider {

    override suspend fun getChannel(channelUuid: String): Result<Channel?>
}
