/*
 * Shows a header message with left and right buttons, each wired to its own injected
 * MultiOnClickListener. In onViewCreated, each listener gets an action that dismisses the dialog
 * and then runs onLeftAction or onRightAction. The header and button texts are read from the
 * fragment arguments through the companion bundle manager. Any text missing from the arguments
 * keeps the layout's default.
 */
package co.dalmelor.ott.android.vectra.util.fragment.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.bundle.MessageWithButtonDialogBundleManager
import co.dalmelor.ott.android.vectra.common.util.onClick.MultiOnClickListener
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.DIProvided

import org.kodein.di.instance

/**
 * Dialog Used to present error information to user.
 */
class MessageWithTwoButtonsDialog : DialogFragment(), DIProvided {

    companion object BundleManager : MessageWithButtonDialogBundleManager

    //region Public properties
    var onLeftAction: (() -> Unit)? = null
    /**
     * Both callbacks are read only when a button is clicked, so they can be assigned after show()
     * and still take effect.
     */
    var onRightAction: (() -> Unit)? = null
    //endregion

    //region Private properties
    private val leftOnClickListener: MultiOnClickListener by instance()
    private val rightOnClickListener: MultiOnClickListener by instance()
    //endregion

    //region Methods
    private fun closeDialog() {
        dismiss()
    }
    //endregion

    //region Overriden methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_two_buttons, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is dismissed before the callback runs, and a null callback just closes the
        // dialog.
        leftOnClickListener.addAction {
            closeDialog()
            onLeftAction?.invoke()
        }

        rightOnClickListener.addAction {
            closeDialog()
            onRightAction?.invoke()
        }

        // The view!! calls here and in the setters rely on onViewCreated running after
        // onCreateView has returned the inflated layout.
        setButtonOnClickListener()


        with(BundleManager) {
            setHeaderText(readMessageFromBundle(arguments))
            setLeftButtonText(readLeftTitleFromBundle(arguments))
            setRightButtonText(readRightTitleFromBundle(arguments))
        }
    }

    /**
     * If the fragment manager throws IllegalStateException, the dialog is silently not shown and
     * the caller gets no signal.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
        }
    }
    //endregion

    //region Setting views texts
    /**
     * Set the header text in dialog view.
     *
     * @param errorHeaderText the header string to show.
     *
     * @return [Unit] if header can be presented, `null` otherwise.
     */
    private fun setHeaderText(errorHeaderText: String?): Unit? {
        // A null argument skips the assignment and returns null, so the layout text stays as
        // inflated.
        return errorHeaderText?.let {
            view!!.findViewById<TextView>(R.id.dialogErrorHeaderTv).text = errorHeaderText
        }
    }

    private fun setLeftButtonText(buttonText: String?): Unit? {
        return buttonText?.let {
            view!!.findViewById<Button>(R.id.dialogLeftButton).text = buttonText
        }
    }

    private fun setRightButtonText(buttonText: String?): Unit? {
        return buttonText?.let {
            view!!.findViewById<Button>(R.id.dialogRightButton).text = buttonText
        }
    }
    //endregion

    //region Setting buttons onClickListeners
    /**
     * Set the [View.OnClickListener]s for the left and right buttons.
     */
    private fun setButtonOnClickListener() {
        // The safe call means a layout without this button id just gets no listener, with no
        // crash.
        view!!.findViewById<Button>(R.id.dialogLeftButton)?.apply {
            setOnClickListener(leftOnClickListener)
        }
        view!!.findViewById<Button>(R.id.dialogRightButton)?.apply {
            setOnClickListener(rightOnClickListener)
        }
    }
    //endregion
}
