/*
 * Starts loading in the presenter's coroutine scope and passes the all-sections download as the
 * block for the initial-data download.
 */
package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.service.account.account.model.UserDetails

import kotlinx.coroutines.launch

class UserDetailsSectionsDownloader(
    private val presenter: TvHomePresenter
) {
    suspend operator fun invoke(details: UserDetails) {
        // launch does not suspend, so invoke returns before loading finishes.
        presenter.launch {
            presenter.downloadInitialData {
                presenter.downloadAllSectionsWithInitialPreloadAndEndAction(1)
            }
        }
    }
}
