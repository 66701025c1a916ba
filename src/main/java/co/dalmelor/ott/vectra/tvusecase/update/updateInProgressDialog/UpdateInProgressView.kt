/*
 * Contract the in-progress update dialog meets for its presenter: it supplies the file URL, starts
 * the update, closes itself, and takes the callbacks the presenter runs when the download fails or
 * ends.
 */
package co.dalmelor.ott.vectra.tvusecase.update.updateInProgressDialog

import co.dalmelor.ott.vectra.tvusecase.shared.view.UpdatingView
import co.dalmelor.ott.vectra.tvusecase.update.HasFileUrl
import co.dalmelor.ott.vectra.tvusecase.update.UpdateDataProvider
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface UpdateInProgressView : BaseCommonView<UpdateInProgressNavigator>,
    UpdateDataProvider, UpdatingView, HasFileUrl {

    fun closeView()

    fun setOnDownloadErrorAction(action: () -> Unit)

    fun setOnDownloadEndedAction(action: () -> Unit)
}
