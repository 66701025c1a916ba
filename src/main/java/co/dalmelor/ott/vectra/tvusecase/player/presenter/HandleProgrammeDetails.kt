/*
 * Programme callback that updates availability on the presenter first and then passes the same
 * programme on for details.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.service.programme.model.Programme

private class HandleProgrammeDetails(
    private val presenter: TvLivePlayerPresenter,
) : (Programme) -> Unit {
    override fun invoke(programme: Programme) {
        presenter.handleProgrammeAvailability(programme)
        presenter.handleDetails(programme)
    }
}
