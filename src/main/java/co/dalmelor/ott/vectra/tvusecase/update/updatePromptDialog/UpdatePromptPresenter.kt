/*
 * Wires the update prompt on view attach: Yes hands the view's file URL to the navigator to open
 * the in-progress dialog, and No closes the prompt.
 */
package co.dalmelor.ott.vectra.tvusecase.update.updatePromptDialog

import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.vectra.usecase.base.BasePresenter

class UpdatePromptPresenter : BasePresenter<UpdatePromptView>(DispatchersSingleton.mainDispatcher) {

    override fun afterViewAttached() {
        super.afterViewAttached()

        view?.setOnYesBtnTapAction {
            // The view is read again at tap time, so Yes does nothing if the view has detached or
            // its URL is null.
            view?.fileUrl?.also { fileUrl ->
                view?.navigator?.moveToUpdateInProgressDialog(fileUrl)
            }
        }

        view?.setOnNoBtnTapAction {
            view?.closeView()
        }
    }
}
