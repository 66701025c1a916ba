/*
 * Unit callback that enables the recordings button when the interactor says the stored channel can
 * be recorded, and disables it otherwise. It does nothing to the button when no view is attached.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.service.channel.model.Channel

internal class RecordingsButtonStateUpdater(
    private val presenter: TvLivePlayerPresenter,
    private val channel: Channel,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        if (presenter.interactor.canRecord(channel)) {
            presenter.view?.enableRecordingsButton()
        } else {
            presenter.view?.disableRecordingsButton()
        }
    }

}
