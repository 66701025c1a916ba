/*
 * Unit callback that, on each call, asks the view, if one is attached, to set the
 * recorded-recordings button state.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

internal class RecordedRecordingsButtonEnabler(
    private val presenter: TvLivePlayerPresenter,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        presenter.view?.setRecordedRecordingsButtonState()
    }
}
