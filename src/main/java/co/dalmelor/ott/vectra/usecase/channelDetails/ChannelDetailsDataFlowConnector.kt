/*
 * Carries three streams between the parts of the channel details screen: EPG list taps, channel
 * details and programme details. Each stream has a subject side and an observer side, and each
 * side has a register and an unregister method that take the same object. Observers and subjects
 * are registered independently of one another.
 */
package co.dalmelor.ott.vectra.usecase.channelDetails

import co.dalmelor.ott.interactor.channelDetails.ChannelDetailsObserver
import co.dalmelor.ott.interactor.channelDetails.ChannelDetailsSubject
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapObserver
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapSubject
import co.dalmelor.ott.interactor.programme.ProgrammeDetailsObserver
import co.dalmelor.ott.interactor.programme.ProgrammeDetailsSubject

/**
 * Links the parts of the channel details screen: EPG list taps, channel and programme details.
 */
interface ChannelDetailsDataFlowConnector {
    /**
     * Observer side: objects that receive EPG list taps, channel details or programme details.
     */
    fun registerEpgListTapObserver(observer: EpgListTapObserver)

    fun unregisterEpgListTapObserver(observer: EpgListTapObserver)

    fun registerChannelDetailsObserver(observer: ChannelDetailsObserver)

    fun unregisterChannelDetailsObserver(observer: ChannelDetailsObserver)

    fun registerProgrammeDetailsObserver(observer: ProgrammeDetailsObserver)

    fun unregisterProgrammeDetailsObserver(observer: ProgrammeDetailsObserver)

    /**
     * Subject side: the sources of those same three streams, registered and unregistered the same
     * way.
     */
    fun registerEpgListTapSubject(subject: EpgListTapSubject)

    fun unregisterEpgListTapSubject(subject: EpgListTapSubject)

    fun registerChannelDetailsSubject(subject: ChannelDetailsSubject)

    fun unregisterChannelDetailsSubject(subject: ChannelDetailsSubject)

    fun registerProgrammeDetailsSubject(subject: ProgrammeDetailsSubject)

    fun unregisterProgrammeDetailsSubject(subject: ProgrammeDetailsSubject)
}
