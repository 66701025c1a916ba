/*
 * Lets live EPG state observers be added and removed, and reports time-range progress through
 * ProgressProvider.
 */
package co.dalmelor.ott.interactor.base

import co.dalmelor.ott.interactor.shared.ProgressProvider
import co.dalmelor.ott.service.epg.state.LiveEpgStateObserver

interface StateSourceInteractor : ProgressProvider {
    fun addStateObserver(observer: LiveEpgStateObserver)

    fun removeStateObserver(observer: LiveEpgStateObserver)
}
