/*
 * Dialog where the user types a voucher code, acting as the VoucherView for an injected
 * VoucherPresenter. Through that view the code is read from the input field, a confirm action is
 * attached to the button, and close dismisses the fragment. An optional callback set by the opener
 * is handed out via getOnDialogCloseAction.
 */
package co.dalmelor.ott.android.vectra.view.voucher

import android.widget.Button
import android.widget.EditText
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.fragment.base.dialog.BaseDialogFragment
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.payment.voucher.VoucherNavigator
import co.dalmelor.ott.vectra.usecase.payment.voucher.VoucherPresenter
import co.dalmelor.ott.vectra.usecase.payment.voucher.VoucherView
import org.kodein.di.instance

class VoucherDialog : BaseDialogFragment<VoucherPresenter, VoucherView>(), VoucherView {

    private val _presenter: VoucherPresenter by instance()
    override val navigator: VoucherNavigator by instance()

    override val layoutResId: Int get() = R.layout.dialog_voucher

    override val mvpView: VoucherDialog get() = this

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.VOUCHER

    /**
     * Null unless assigned by the code that opens the dialog.
     */
    var dialogCloseAction: ((String) -> Unit)? = null

    override fun showTransactionAlert(key: StringKey) {
        super<VoucherView>.showTransactionAlert(key)
    }

    override val presenter: VoucherPresenter get() = _presenter

    override fun getOnDialogCloseAction(): ((String) -> Unit)? = dialogCloseAction

    /**
     * view!! throws if this is called before the view exists or after it is destroyed.
     */
    override fun getVoucherCode(): String = view!!.findViewById<EditText>(R.id.dialogVoucherInputEt).text.toString()

    override fun setOnDialogConfirmButtonTapAction(action: () -> Unit) {
        view!!.findViewById<Button>(R.id.dialogVoucherConfirmBt).setOnClickListener { action() }
    }

    /**
     * Ignored: no close-tap action is attached.
     */
    override fun setOnDialogCloseButtonTapAction(action: () -> Unit) {
        /*no-op*/
    }

    override fun close() {
        dismiss()
    }
}
