/*
 * Combines base channel-details calls, observer and view-lifecycle handling, and a programme
 * recording check.
 */
package co.dalmelor.ott.interactor.channelDetails

import co.dalmelor.ott.interactor.shared.ViewLifecycleInteractor

interface ChannelDetailsInteractor : BaseChannelDetailsInteractor, ChannelDetailsObservingInteractor,
    ViewLifecycleInteractor {
    suspend fun isRecorded(programmeUuid: String): Boolean
}
