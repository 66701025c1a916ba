/*
 * Names a no-argument click callback and exposes the presenter's onRecordingsButtonClick, bound to
 * that presenter, as a value of that type.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

typealias RecordingsButtonClickAction = () -> Unit

private fun TvLivePlayerPresenter.recordingsButtonClickAction(): RecordingsButtonClickAction =
    this::onRecordingsButtonClick
