/*
 * Programme callback that records the programme's UUID on the view, if one is attached, and then
 * updates availability and details on the presenter.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.service.programme.model.Programme

private class SetProgrammeDetails(
    private val presenter: TvLivePlayerPresenter,
) : (Programme) -> Unit {
    override fun invoke(programme: Programme) {
        presenter.view?.programmeUuid = programme.uuid
        presenter.handleProgrammeAvailability(programme)
        presenter.handleDetails(programme)
    }
}
