package co.dalmelor.ott.vectra.tvusecase.update.autoUpdate

import co.dalmelor.ott.vectra.tvusecase.shared.view.UpdatingView
import co.dalmelor.ott.vectra.tvusecase.update.UpdateDataProvider
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

/**
 * Auto-update panel: supplies update parameters, starts an update from a package URL and can close
 * itself.
 */
interface AutoUpdateView : BaseCommonView<AutoUpdateNavigator>, UpdateDataProvider, UpdatingView {

    /**
     * Called when app update panel need finish app update process.
     */
    fun close()

    /**
     * Sets the action to be performed when app update process is finished.
     */
    fun setOnUpdateFinishedAction(action: () -> Unit)

}
