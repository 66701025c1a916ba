/*
 * Builds the TV channel details interactor by handing every constructor dependency, unchanged and
 * by name, to BaseChannelDetailsInteractorImpl, so all of its behaviour comes from that base class
 * and it only adds the TvChannelDetailsInteractor type.
 */
package co.dalmelor.ott.interactor.channelDetails

import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.util.timer.Timer

/**
 * refreshTimeInMilliseconds is forwarded with no check of its own, so zero or negative values
 * reach the base class as given.
 */
class TvChannelDetailsInteractorImpl(
        channelRepository: ChannelRepository,
        programmeRepository: ProgrammeRepository,
        favouritesService: FavouritesService,
        playCommandRepository: ChannelListenerRepository<PlayCommandParameters>,
        timer: Timer,
        refreshTimeInMilliseconds: Long
) : BaseChannelDetailsInteractorImpl(
        channelRepository = channelRepository,
        programmeRepository = programmeRepository,
        favouritesService = favouritesService,
        playCommandRepository = playCommandRepository,
        timer = timer,
        refreshTimeInMilliseconds = refreshTimeInMilliseconds
), TvChannelDetailsInteractor
