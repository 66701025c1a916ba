/*
 * Contract for the update prompt dialog: it exposes a file URL and takes the Yes and No tap
 * callbacks.
 */
package co.dalmelor.ott.vectra.tvusecase.update.updatePromptDialog

import co.dalmelor.ott.vectra.tvusecase.update.HasFileUrl
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface UpdatePromptView : BaseCommonView<UpdatePromptNavigator>, HasFileUrl {

    fun closeView()

    fun setOnYesBtnTapAction(action: () -> Unit)

    fun setOnNoBtnTapAction(action: () -> Unit)
}
