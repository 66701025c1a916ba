package co.dalmelor.ott.android.vectra.view.payment.dialog

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.fragment.base.dialog.BaseDialogFragment
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.hideSoftKeyboard
import co.dalmelor.ott.android.vectra.util.extension.showSoftKeyboard
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.paymentPin.PaymentPinDialogNavigator
import co.dalmelor.ott.vectra.usecase.paymentPin.PaymentPinDialogPresenter
import co.dalmelor.ott.vectra.usecase.paymentPin.PaymentPinDialogView
import org.kodein.di.instance

/**
 * Runs a PIN-entry dialog for the injected presenter and navigator. The presenter reads the typed
 * PIN through pin and wires the confirm and close buttons through the setter methods. Confirming
 * hides the keyboard before the presenter's action runs, and close hides it before dismissing.
 * setupView focuses the field and opens the keyboard once the view exists.
 */
class PaymentPinDialog: BaseDialogFragment<PaymentPinDialogPresenter, PaymentPinDialogView>(), PaymentPinDialogView {

    override val mvpView: PaymentPinDialog get() = this
    /**
     * Resolved lazily from the Kodein container on first access, and then exposed as presenter.
     */
    private val _presenter: PaymentPinDialogPresenter by instance()
    override val navigator: PaymentPinDialogNavigator by instance()
    override val navControllerHolderTag: NavControllerHolderTag get() = NavControllerHolderTag.PAYMENT_PIN_DIALOG
    override val presenter: PaymentPinDialogPresenter get() = _presenter

    override val layoutResId: Int get() = R.layout.dialog_stb_pin

    /**
     * The PIN is read fresh from the field on each call. requireView throws if there is no view
     * yet or it is already gone.
     */
    override val pin: String
        get() = requireView().findViewById<EditText>(R.id.dialogStbPinEt).text.toString()

    override fun close() {
        // The keyboard is hidden while the field is still attached, before dismiss tears the view
        // down.
        hideSoftKeyboard(requireView().findViewById<EditText>(R.id.dialogStbPinEt))
        dismiss()
    }

    override fun setupView() {
        // The qualified super call runs the base fragment's setup before the field takes focus.
        super<BaseDialogFragment>.setupView()
        requireView().findViewById<EditText>(R.id.dialogStbPinEt).requestFocusFromTouch()
        showSoftKeyboard()
    }

    override fun setOnDialogConfirmBtnTapAction(action: () -> Unit) {
        requireView().findViewById<Button>(R.id.dialogStbPinConfirmBtn).setOnClickListener {
            hideSoftKeyboard(requireView().findViewById<EditText>(R.id.dialogStbPinEt))
            action()
        }
    }

    override fun setOnCloseDialogBtnTapAction(action: () -> Unit) {
        requireView().findViewById<ImageView>(R.id.dialogStbPinCloseIv).setOnClickListener { action() }
    }

    override fun showTransactionAlert(key: StringKey) {
        // Uses the view interface's default alert behaviour.
        super<PaymentPinDialogView>.showTransactionAlert(key)
    }
}
