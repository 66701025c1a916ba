package co.dalmelor.ott.di.module

import org.kodein.type.generic

/**
 * Arguments are passed by position and must follow the constructor's parameter order.
 */
internal object TvChannelDetailsInteractorProvider :
    (org.kodein.di.bindings.NoArgBindingDI<Any>) -> co.dalmelor.ott.interactor.channelDetails.TvChannelDetailsInteractorImpl {
    override fun invoke(di: org.kodein.di.bindings.NoArgBindingDI<Any>):
        co.dalmelor.ott.interactor.channelDetails.TvChannelDetailsInteractorImpl {
        // The play command repository must be bound under exactly the tag
        // "PLAY_COMMAND_REPOSITORY", and an untagged binding will not match. The final refresh time
        // is a constant, not injected.
        return co.dalmelor.ott.interactor.channelDetails.TvChannelDetailsInteractorImpl(
            di.directDI.Instance(generic<co.dalmelor.ott.repository.channel.repository.ChannelRepository>()),
            di.directDI.Instance(generic<co.dalmelor.ott.repository.programme.repository.ProgrammeRepository>()),
            di.directDI.Instance(generic<co.dalmelor.ott.service.favourite.FavouritesService>()),
            di.directDI.Instance(
                generic<co.dalmelor.ott.repository.base.ChannelListenerRepository<co.dalmelor.ott.interactor.player.PlayCommandParameters>>(),
                "PLAY_COMMAND_REPOSITORY"
            ),
            di.directDI.Instance(generic<co.dalmelor.ott.util.timer.Timer>()),
            co.dalmelor.ott.di.DIConstants.CHANNEL_DETAILS_REFRESH_TIME_IN_MILLISECONDS
        )
    }
}
