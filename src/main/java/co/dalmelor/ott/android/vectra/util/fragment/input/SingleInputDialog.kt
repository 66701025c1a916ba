/*
 * Shows a titleless dialog with one input field and a confirm button. Header, button text and hint
 * come from the bundle arguments, while input type and maximum length come from setters.
 * onViewCreated applies all of these once, so the setters only matter before the view exists.
 * Confirm clicks go through an injected MultiOnClickListener, which holds a wrapper that passes
 * the field's text to onConfirmAction, along with any extra actions added later.
 */
package co.dalmelor.ott.android.vectra.util.fragment.input

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.bundle.SingletInputDialogBundleManager
import co.dalmelor.ott.android.vectra.common.util.onClick.MultiOnClickListener
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.DIProvided

import kotlinx.android.synthetic.main.dialog_single_input.view.*

import org.kodein.di.instance

import timber.log.Timber

class SingleInputDialog : DialogFragment(), DIProvided {

    companion object : SingletInputDialogBundleManager

    /**
     * Supplied through the DIProvided injection, and shared by the wrapper and by
     * addConfirmButtonOnClickAction.
     */
    private val multiOnClickListener: MultiOnClickListener by instance()
    var onConfirmAction: ((input: String) -> Unit)? = null

    private var inputType: InputType = InputType.TEXT
    /**
     * Used as the maximum character count, so the field accepts 4 characters unless setInputLength
     * runs first.
     */
    private var textLength = 4

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before content is added, which is why this happens
        // here rather than in onCreateView.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.dialog_single_input, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onConfirmAction is read at click time, so it may be assigned after the view is created.
        multiOnClickListener.addAction {
            onConfirmAction?.invoke(this.view!!.dialogSingleInputEt.text.toString())
        }

        // Each value is applied only when it is present in the arguments; otherwise the layout's
        // own text remains.
        readHeaderFromBundle(arguments)?.let { setHeaderText(it) }
        readConfirmFromBundle(arguments)?.let { setButtonText(it) }
        readHintFromBundle(arguments)?.let { setHintText(it) }
        setupInputType(inputType)
        setupInputLength(textLength)

        setDialogConfirmBtnOnClickListener()
    }

    private fun setHeaderText(text: String) {
        view!!.dialogSingleInputHeaderTv.text = text
    }

    private fun setHintText(text: String) {
        view!!.dialogSingleInputEt.hint = text
    }

    private fun setButtonText(text: String) {
        view!!.dialogSingleInputConfirmBtn.text = text
    }

    private fun setDialogConfirmBtnOnClickListener() =
        view!!.dialogSingleInputConfirmBtn?.setOnClickListener(multiOnClickListener)

    private fun closeDialog() {
        dismiss()
    }

    /**
     * Only stores the value, so a call made after onViewCreated does not change the field.
     */
    fun setInputType(inputType: InputType) {
        this.inputType = inputType
    }

    private fun setupInputType(inputType: InputType) {
        if (inputType == InputType.TEXT) {
            view!!.dialogSingleInputEt?.inputType = android.text.InputType.TYPE_CLASS_TEXT
        } else {
            view!!.dialogSingleInputEt?.inputType = android.text.InputType.TYPE_CLASS_NUMBER
        }
    }

    fun setInputLength(length: Int) {
        textLength = length
    }

    /**
     * This replaces any existing filters with one length filter; for example, with 6 the field
     * stops accepting input after six characters.
     */
    private fun setupInputLength(length: Int = 4) {
        view!!.dialogSingleInputEt?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    /**
     * Adds the action to the shared listener, so it runs on confirm in addition to
     * onConfirmAction.
     */
    fun addConfirmButtonOnClickAction(action: () -> Unit) {
        multiOnClickListener.addAction(action)
    }

    /**
     * Showing after the host's state is saved throws IllegalStateException. Here that exception is
     * logged and the dialog simply does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (exception: IllegalStateException) {
            Timber.e(exception)
        }
    }
}
