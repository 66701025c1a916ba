/*
 * A dialog in which the user types a PIN for the presenter to read and confirm. setupView wires
 * the close icon, focuses the PIN field, watches its text and shows the keyboard. When the text
 * reaches four characters, focus moves to the confirm button and the keyboard hides. The presenter
 * reads pin on demand and registers its confirm action through setOnConfirmPinBtnAction. Views are
 * found by id on each call, so these members need the dialog's view to exist.
 */
package co.dalmelor.ott.android.vectra.view.myAccount.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.hideSoftKeyboard
import co.dalmelor.ott.android.vectra.util.extension.showSoftKeyboard
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseDialogFragment
import co.dalmelor.ott.vectra.usecase.myAccount.MyAccountNavigator
import co.dalmelor.ott.vectra.usecase.myAccount.dialog.InputPinDialogPresenter
import co.dalmelor.ott.vectra.usecase.myAccount.dialog.InputPinDialogView
import org.kodein.di.instance

/**
 * View responsible for handling pin inserting.
 */
class InputPinDialog : MobileBaseDialogFragment<InputPinDialogPresenter, InputPinDialogView>(), InputPinDialogView {

    companion object {

        /**
         * This length only triggers the jump to the confirm button. It neither caps the input nor
         * rejects shorter PINs.
         */
        private const val REQUIRED_PIN_LENGTH = 4
    }

    override val navigator by instance<MyAccountNavigator>()
    /**
     * The presenter getter returns this injected instance, so both names refer to the same object.
     */
    private val _presenter by instance<InputPinDialogPresenter>()
    override val presenter: InputPinDialogPresenter
        get() = _presenter
    override val mvpView: InputPinDialog
        get() = this

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.INPUT_PIN_DIALOG

    /**
     * The keyboard is hidden before dismiss, while the dialog's view is still attached.
     */
    override fun closeView() {
        hideSoftKeyboard()
        dismiss()
    }

    override fun setupView() {
        // The base setup runs before this dialog wires its own views.
        super<MobileBaseDialogFragment>.setupView()
        view!!.findViewById<ImageView>(R.id.dialogInputPinCloseIv).setOnClickListener {
            closeView()
        }

        val pinEditText = view!!.findViewById<EditText>(R.id.dialogInputPinEt)
        // Focusing the field first means the keyboard shown at the end of setupView types into it.
        pinEditText.requestFocusFromTouch()
        pinEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                /* Nothing to do. */
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* Nothing to do. */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This fires on any change that leaves exactly four characters, such as typing the
                // 4th digit or deleting from 5 down to 4. A length of 5 or more does not fire it,
                // and a null s compares false.
                if (s?.length == REQUIRED_PIN_LENGTH) {
                    moveToConfirmBtn()
                }
            }
        })

        showSoftKeyboard()
    }

    /**
     * Focus moves to the button before the keyboard is hidden.
     */
    private fun moveToConfirmBtn() {
        view!!.findViewById<Button>(R.id.dialogInputPinConfirmBtn).requestFocusFromTouch()
        hideSoftKeyboard()
    }

    override val layoutResId: Int get() = R.layout.dialog_input_pin

    /**
     * This returns the field's text at any length, including empty, and despite the nullable type
     * it never returns null.
     */
    override val pin: String?
        get() = view!!.findViewById<EditText>(R.id.dialogInputPinEt).text.toString()

    /**
     * Each call replaces the previous confirm listener. The action runs only on a button click,
     * not when four digits are reached.
     */
    override fun setOnConfirmPinBtnAction(action: () -> Unit) {
        view!!.findViewById<Button>(R.id.dialogInputPinConfirmBtn).setOnClickListener { action.invoke() }
    }
}
