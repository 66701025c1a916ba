/*
 * Subject that notifies its channel details observers of a channel and an optional programme uuid.
 */
package co.dalmelor.ott.interactor.channelDetails

import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.util.observer.Subject

interface ChannelDetailsSubject : Subject<ChannelDetailsObserver> {
    fun notifyObservers(channel: Channel, programmeUuid: String?)
}
