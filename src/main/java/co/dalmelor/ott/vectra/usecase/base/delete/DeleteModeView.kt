/*
 * View side of delete mode: it adds trash icon toggling and takes the action that runs when the
 * delete button is tapped.
 */
package co.dalmelor.ott.vectra.usecase.base.delete

import co.dalmelor.ott.vectra.usecase.base.edit.EditModeView
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

interface DeleteModeView<ItemType, NavigatorType : Navigator> : EditModeView<NavigatorType>,
    StringFromStringKeyProvider {

    fun showTrashIcon()
    fun hideTrashIcon()

    fun setOnDeleteButtonTapAction(action: () -> Unit)
}
