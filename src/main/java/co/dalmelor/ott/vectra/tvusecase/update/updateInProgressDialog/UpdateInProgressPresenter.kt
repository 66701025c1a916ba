/*
 * Drives the in-progress update dialog once a view attaches: it first registers callbacks that
 * close the dialog when the download fails or ends, then starts the update with the view's file
 * URL on the main dispatcher.
 */
package co.dalmelor.ott.vectra.tvusecase.update.updateInProgressDialog

import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import kotlinx.coroutines.launch

class UpdateInProgressPresenter : BasePresenter<UpdateInProgressView>(DispatchersSingleton.mainDispatcher) {

    override fun afterViewAttached() {
        super.afterViewAttached()

        setOnDownloadErrorAction()
        setOnDownloadEndedAction()

        // If the view has no file URL, no update starts and the dialog stays open.
        launch {
            view?.let { view ->
                view.fileUrl?.also {
                    view.startUpdate(it)
                }
            }
        }
    }

    /**
     * Registers nothing if no view is attached yet.
     */
    private fun setOnDownloadErrorAction() = view?.let { view ->
        view.setOnDownloadErrorAction { view.closeView() }
    }

    private fun setOnDownloadEndedAction() = view?.let { view ->
        view.setOnDownloadEndedAction { view.closeView() }
    }
}
