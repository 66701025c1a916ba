/*
 * Coroutine scope running on the given dispatcher that sends every error it reports to the live
 * player presenter's showError.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.vectra.usecase.base.BaseCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher

class ChannelEpgScope(private val presenter: TvLivePlayerPresenter, contextDispatcherIO: CoroutineDispatcher) :
    BaseCoroutineScope(contextDispatcherIO) {

    override fun showError(error: Throwable) {
        presenter.showError(error)
    }
}
