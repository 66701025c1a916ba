/*
 * Playback-start callback that asks the view, if one is attached, to apply the default video
 * quality. It then passes the tile and the center-list flag to the presenter.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

private class ManageStartPlayback(
    private val presenter: TvLivePlayerPresenter,
    private val tile: ProgrammeTile,
    private val showCenterList: Boolean
) : () -> Unit {
    override fun invoke() {
        startPlayback()
    }

    private fun startPlayback() {
        presenter.view?.setApplyDefaultVideoQuality(true)
        presenter.manageStartPlayback(tile, showCenterList)
    }
}
