package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.DIConstants
import co.dalmelor.ott.interactor.channelDetails.ChannelDetailsInteractorImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ChannelDetailsInteractorProvider : (NoArgBindingDI<Any>) -> ChannelDetailsInteractorImpl {

    /**
     * The two tagged parameters resolve only against bindings registered under exactly these tag
     * strings. The refresh time is a constant that bypasses the container.
     */
    override fun invoke(di: NoArgBindingDI<Any>): ChannelDetailsInteractorImpl =
            ChannelDetailsInteractorImpl(
                    di.instance(),
                    di.instance(),
                    di.instance(),
                    di.instance(),
                    di.instance(tag = "PLAY_COMMAND_REPOSITORY"),
                    di.instance(tag = "PLAYER_VIEW_LIFECYCLE_REPOSITORY"),
                    di.instance(),
                    DIConstants.CHANNEL_DETAILS_REFRESH_TIME_IN_MILLISECONDS,
                    di.instance()
            )
}
