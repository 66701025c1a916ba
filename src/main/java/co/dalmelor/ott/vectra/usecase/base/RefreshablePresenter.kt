package co.dalmelor.ott.vectra.usecase.base

import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefresher

/**
 * A presenter whose content can be reloaded; the refresher decides whether a refresh may run now.
 */
interface RefreshablePresenter {
    val refresher: ContentRefresher

    fun refreshAction()

    fun refreshContent() {
        refresher.refresh(::refreshAction)
    }
}
