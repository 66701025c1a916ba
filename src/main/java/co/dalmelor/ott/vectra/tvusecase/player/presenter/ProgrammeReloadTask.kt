/*
 * Suspending task that fetches the current programme through the presenter and sets its details.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import kotlinx.coroutines.CoroutineScope

internal class ProgrammeReloadTask(private val presenter: TvLivePlayerPresenter) {
    suspend operator fun invoke(scope: CoroutineScope){
        presenter.getCurrentProgrammeAndSetItsDetails()
    }
}
