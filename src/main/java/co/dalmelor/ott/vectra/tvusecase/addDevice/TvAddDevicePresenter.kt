/*
 * Adapts the shared add-device presenter for TV, wiring cancel to moveBack and sending errors and
 * home navigation to the view.
 */
package co.dalmelor.ott.vectra.tvusecase.addDevice

import co.dalmelor.ott.util.extension.moveToHome
import co.dalmelor.ott.vectra.usecase.addDevice.base.BaseAddDevicePresenter

class TvAddDevicePresenter : BaseAddDevicePresenter<TvAddDeviceNavigator, TvAddDeviceView>() {

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.setOnCancelBtnTapAction { moveBack() }
    }

    override fun showErrorMessage(message: String) {
        view?.showErrorDialog(message)
    }

    /**
     * Returns null when no view is attached.
     */
    override fun moveToHome(): Unit? = view?.moveToHome()
}
