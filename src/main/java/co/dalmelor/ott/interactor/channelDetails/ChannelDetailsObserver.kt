package co.dalmelor.ott.interactor.channelDetails

import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.util.observer.Observer

interface ChannelDetailsObserver : Observer {
    /**
     * programmeUuid is null when no programme was asked for with the channel.
     */
    fun onChannelDownloaded(channel: Channel, programmeUuid: String?)
}
