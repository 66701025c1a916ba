/*
 * Adds and removes channel details observers and tells them about a downloaded channel with its
 * optional programme uuid.
 */
package co.dalmelor.ott.interactor.channelDetails

import co.dalmelor.ott.service.channel.model.Channel

interface ChannelDetailsObservingInteractor {
    fun addObserver(observer: ChannelDetailsObserver)

    fun removeObserver(observer: ChannelDetailsObserver)

    fun notifyAllObserversAboutDownloadedChannel(channel: Channel, programmeUuid: String?)
}
