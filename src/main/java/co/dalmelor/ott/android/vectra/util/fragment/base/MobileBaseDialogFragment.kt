/*
 * Base class for the mobile app's dialog fragments. The dialog is built without a title bar and is
 * not cancelled by a tap outside it. Errors appear in a MessageWithButtonDialog in the child
 * fragment manager. On dismiss, the parent fragment is notified first if it implements
 * DialogDismissListener.
 */
package co.dalmelor.ott.android.vectra.util.fragment.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import co.dalmelor.ott.android.vectra.common.view.fragment.base.dialog.BaseDialogFragment
import co.dalmelor.ott.android.vectra.util.extension.hideSoftKeyboard
import co.dalmelor.ott.android.vectra.util.fragment.error.MessageWithButtonDialog
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

abstract class MobileBaseDialogFragment<PresenterType : BasePresenter<ViewType>, ViewType : BaseCommonView<*>> : BaseDialogFragment<PresenterType, ViewType>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // requestFeature must run before the dialog gets its content, so it is applied to the
            // freshly created dialog here.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
        }

    override fun onDismiss(dialog: DialogInterface) {
        hideSoftKeyboard()
        (parentFragment as? DialogDismissListener)?.onDialogDismissed()
        super.onDismiss(dialog)
    }

    override fun showError(message: String) {
        hideSoftKeyboard()
        MessageWithButtonDialog.BundleManager.show(message, childFragmentManager)
    }

    interface DialogDismissListener {

        fun onDialogDismissed()
    }
}
