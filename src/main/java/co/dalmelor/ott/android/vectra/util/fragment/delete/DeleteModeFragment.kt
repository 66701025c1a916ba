/*
 * Adds delete mode on top of edit mode. setupView takes a DeleteModeTitleBarView from the
 * activity, and the DeleteModeView calls for the trash icon and the delete tap are forwarded to
 * it. Every forward is null-safe, so calls made before setupView or after onDestroyView do
 * nothing.
 */
package co.dalmelor.ott.android.vectra.util.fragment.delete

import co.dalmelor.ott.android.vectra.util.extension.obtainDeleteModeView
import co.dalmelor.ott.android.vectra.util.fragment.edit.EditModeFragment
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModePresenter
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModeView
import co.dalmelor.ott.vectra.usecase.base.model.SelectableWithUuid
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

abstract class DeleteModeFragment<PresenterType : DeleteModePresenter<ItemType, ViewType, NavigatorType>,
        ViewType : DeleteModeView<ItemType, NavigatorType>,
        ItemType : SelectableWithUuid,
        NavigatorType : Navigator>
    : EditModeFragment<PresenterType, ViewType, NavigatorType>(), DeleteModeView<ItemType, NavigatorType> {

    private var deleteMode: DeleteModeTitleBarView? = null

    override fun onDestroyView() {
        // This hides the toolbar view and drops the reference before the base teardown, so the
        // fragment does not hold it beyond its view's lifetime.
        deleteMode?.hideCustomToolbarView()
        deleteMode = null
        super.onDestroyView()
    }

    override fun setupView() {
        super<EditModeFragment>.setupView()
        deleteMode = activity.obtainDeleteModeView()
    }

    override fun showTrashIcon() {
        deleteMode?.showBinIcon()
    }

    override fun hideTrashIcon() {
        deleteMode?.hideBinIcon()
    }

    override fun setOnDeleteButtonTapAction(action: () -> Unit) {
        deleteMode?.setOnDeleteButtonTapAction(action)
    }
}
