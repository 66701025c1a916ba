/*
 * Adds deletion to an edit-mode presenter. Entering or leaving edit mode clears the adapter's
 * marks and shows or hides the trash icon, and the title bar counts the marked items. Tapping
 * delete launches a coroutine that reads the marks, waits for the deleteItems job and then
 * refreshes the title.
 */
package co.dalmelor.ott.vectra.usecase.base.delete

import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.edit.EditModePresenter
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class DeleteModePresenter<ItemType, ViewType, NavigatorType : Navigator>(
    context: CoroutineContext = DispatchersSingleton.mainDispatcher
) : EditModePresenter<ViewType, NavigatorType>(context)
        where ViewType : DeleteModeView<ItemType, out NavigatorType> {

    override fun setTapActions() {
        super.setTapActions()
        view?.setOnDeleteButtonTapAction(::onDeleteIconTap)
    }

    private fun onDeleteIconTap() {
        launch {
            adapter.getMarkedItems()
                .let {
                    if (it.isNotEmpty()) {
                        // join waits for the deletion so that the title counts what remains; with
                        // no marks, nothing is deleted and the title stays as it is.
                        deleteItems(it).join()
                        updateTitleBarTitle()
                    }
                }
        }
    }

    protected open fun createOnTileTapAction() = object : OnTapAction<ItemType> {
        override fun onTap(tile: ItemType) {
            onTileTapAction(tile)
        }
    }

    protected abstract fun deleteItems(items: List<ItemType>): Job

    open fun onTileTapAction(tile: ItemType) {
        updateTitleBarTitle()
    }

    override fun enableViewEditMode() {
        adapter.clearItemSelectionAndNotifyAboutChange()
        super.enableViewEditMode()
        view?.showTrashIcon()
    }

    override fun disableViewEditMode() {
        adapter.clearItemSelectionAndNotifyAboutChange()
        super.disableViewEditMode()
        view?.hideTrashIcon()
    }

    override fun getEditModeTitleBarTitle(): String {
        // Appends the count straight after the localized prefix, so three marked items give the
        // prefix followed by 3.
        return view?.getString(StringKey.DELETE_MODE__SELECTED_ELEMENTS) + adapter.getMarkedItems().size
    }

    abstract val adapter: SelectableItemsHandler<ItemType>
}
