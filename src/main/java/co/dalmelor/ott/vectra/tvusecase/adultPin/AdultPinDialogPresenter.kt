/*
 * Sets up the adult-PIN dialog when its view attaches: header and hint text are looked up by
 * string key through the view, and a confirm tap closes the dialog.
 */
package co.dalmelor.ott.vectra.tvusecase.adultPin

import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter

class AdultPinDialogPresenter : BasePresenter<AdultPinDialogView>() {

    override fun afterViewAttached() {
        super.afterViewAttached()
        // With no view attached, none of the setup runs.
        view?.let {
            it.setNumpadHeader(it.getString(StringKey.INPUT_PIN__INSERT_ADULT_PIN))
            it.setHintText(it.getString(StringKey.INPUT_PIN__HINT_ADULT_PIN))
            it.setOnDialogConfirmBtnTapAction {
                onDialogConfirmBtnClick()
            }
        }
    }

    private fun onDialogConfirmBtnClick() = closeView()

    private fun closeView() = view?.close()
}
