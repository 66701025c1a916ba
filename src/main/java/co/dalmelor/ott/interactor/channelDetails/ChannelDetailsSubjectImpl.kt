/*
 * Keeps registered channel-details observers and, on notification, hands the downloaded channel
 * and the optional programme uuid to each one.
 */
package co.dalmelor.ott.interactor.channelDetails

import co.dalmelor.ott.service.channel.model.Channel

class ChannelDetailsSubjectImpl : ChannelDetailsSubject {

    /**
     * Because this is a set, registering the same observer twice keeps one entry, so that observer
     * is notified once.
     */
    private val observers = HashSet<ChannelDetailsObserver>()

    override fun addObserver(observer: ChannelDetailsObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: ChannelDetailsObserver) {
        observers.remove(observer)
    }

    override fun notifyObservers(channel: Channel, programmeUuid: String?) {
        observers.forEach {
            it.onChannelDownloaded(channel, programmeUuid)
        }
    }

}
