/*
 * Coroutine scope on the given dispatcher whose showError override hands every error it receives
 * to the presenter.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

import co.dalmelor.ott.vectra.usecase.base.BaseCoroutineScope

import kotlinx.coroutines.CoroutineDispatcher

class PlayCommandReceiverScope(private val presenter: MultiplatformBasePlayerPresenter<*, *>, dispatcher: CoroutineDispatcher) : BaseCoroutineScope(dispatcher) {
    override fun showError(error: Throwable) {
        presenter.showError(error)
    }
}
