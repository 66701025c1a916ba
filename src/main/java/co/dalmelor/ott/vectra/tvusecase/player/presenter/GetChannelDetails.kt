/*
 * Fetches one channel by UUID through the presenter's interactor and returns the interactor's
 * Result unchanged.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.service.channel.model.Channel

internal suspend fun TvLivePlayerPresenter.getChannelDetails(channelUuid: String): Result<Channel> =
    interactor.getChannel(channelUuid)
