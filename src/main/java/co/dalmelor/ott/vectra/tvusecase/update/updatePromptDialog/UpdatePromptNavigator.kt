package co.dalmelor.ott.vectra.tvusecase.update.updatePromptDialog

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

/**
 * Opens the update dialogs for a package URL: the prompt for an optional update, the progress
 * dialog for a forced or accepted one.
 */
interface UpdatePromptNavigator : Navigator {
    fun moveToUpdatePromptDialog(fileUrl: String)

    fun moveToUpdateInProgressDialog(fileUrl: String)
}
