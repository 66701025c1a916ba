/*
 * Coroutine scope on the given dispatcher whose error handler passes every error it receives to
 * the owning player presenter's showError.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

import co.dalmelor.ott.vectra.usecase.base.BaseCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher

class MultiplatformBasePlayerPresenterVideoSessionScope(
    private val presenter: MultiplatformBasePlayerPresenter<*, *>,
    dispatcher: CoroutineDispatcher
) : BaseCoroutineScope(dispatcher) {

    override fun showError(error: Throwable) {
        presenter.showError(error)
    }
}
