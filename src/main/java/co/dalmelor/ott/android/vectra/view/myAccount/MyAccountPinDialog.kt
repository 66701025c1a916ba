package co.dalmelor.ott.android.vectra.view.myAccount

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.extension.mapToString
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.hideSoftKeyboard
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseDialogFragment
import co.dalmelor.ott.android.vectra.util.fragment.error.MessageWithButtonDialog
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.changePin.ChangePinDialogPresenter
import co.dalmelor.ott.vectra.usecase.changePin.ChangePinDialogView
import co.dalmelor.ott.vectra.usecase.myAccount.MyAccountNavigator
import org.kodein.di.instance

/**
 * Changes the parental control PIN: the old PIN, the new one and the new one again.
 */
class MyAccountPinDialog : MobileBaseDialogFragment<ChangePinDialogPresenter, ChangePinDialogView>(), ChangePinDialogView {

    override val navigator by instance<MyAccountNavigator>()
    private val _presenter by instance<ChangePinDialogPresenter>()
    override val presenter: ChangePinDialogPresenter
        get() = _presenter
    override val mvpView: MyAccountPinDialog
        get() = this

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.MY_ACCOUNT

    override val layoutResId: Int get() = R.layout.dialog_change_pin

    override fun setupView() {
        super<MobileBaseDialogFragment>.setupView()
        requireView().findViewById<ImageView>(R.id.dialogChangePinCloseIv).setOnClickListener {
            presenter.onCloseDialogBtnClick()
        }
        requireView().findViewById<Button>(R.id.dialogChangePinConfirmBtn).setOnClickListener {
            presenter.onDialogConfirmBtnClick()
        }
    }

    override fun close() {
        hideSoftKeyboard()
        dismiss()
    }

    /**
     * The message stays until acknowledged; then [closeMessageAction] runs.
     */
    override fun showResultMessage(key: StringKey, closeMessageAction: () -> Unit) {
        hideSoftKeyboard()
        MessageWithButtonDialog.BundleManager.show(context.mapToString(key), childFragmentManager, closeMessageAction)
    }

    override fun getOldPin(): String = pinFrom(R.id.dialogChangePinOldEt)

    override fun getNewPin(): String = pinFrom(R.id.dialogChangePinNewEt)

    override fun getNewPinFromConfirmInput(): String = pinFrom(R.id.dialogChangePinNewConfirmEt)

    private fun pinFrom(editTextId: Int): String = requireView().findViewById<EditText>(editTextId).text.toString()
}
