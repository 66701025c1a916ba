/*
 * Runs the parental control dialog's selection flow. Once the view is attached it registers a
 * callback, and each chosen type is sent to the interactor in a coroutine. In the block passed to
 * runBlockOrShowError, the dialog then ticks that type's switch and closes.
 */
package co.dalmelor.ott.vectra.tvusecase.parental

import co.dalmelor.ott.interactor.parental.ParentalControlInteractor
import co.dalmelor.ott.service.api.model.ParentalControlType
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import kotlinx.coroutines.launch
import org.kodein.di.instance

class ParentalControlDialogPresenter : BasePresenter<ParentalControlDialogView>() {

    private val interactor: ParentalControlInteractor by instance()

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.setOnParentalControlTypeChangedAction(::selectParentalControlView)
    }

    private fun selectParentalControlView(type: ParentalControlType) {
        // The view is captured once, before launching. If no view is attached when a type is
        // picked, nothing is requested.
        view?.let { dialogView ->
            launch {
                val result = interactor.enableParentalControl(type)
                result.runBlockOrShowError {
                    dialogView.checkParentalControlSwitch(type)
                    dialogView.close()
                }
            }
        }
    }
}
