package co.dalmelor.ott.android.vectra.util.fragment.error

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.bundle.MessageWithButtonDialogBundleManager
import co.dalmelor.ott.android.vectra.common.util.onClick.MultiOnClickListener
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.DIProvided

import org.kodein.di.instance

import unnamed.makeGone
import unnamed.makeVisible

/**
 * Dialog Used to present error information to user.
 */
class MessageWithButtonDialog : DialogFragment(), DIProvided {

    companion object BundleManager : MessageWithButtonDialogBundleManager

    var onCloseAction: (() -> Unit)? = null

    private val multiOnClickListener: MultiOnClickListener by instance()

    private fun closeDialog() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The window feature has to be requested before any content is set, so it goes on the
            // dialog returned by the base class. This removes the system title bar so only the
            // layout's own title shows.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is dismissed first and only then is the caller's onCloseAction run; a null
        // onCloseAction just closes.
        multiOnClickListener.addAction {
            closeDialog()
            onCloseAction?.invoke()
        }

        // Listeners and texts are set here because view is only non-null from onViewCreated
        // onward. The setters use view!! and rely on this.
        setDialogErrorConfirmButtonOnClickListener()

        with(BundleManager) {
            setMessageText(readMessageFromBundle(arguments))
            setTitleText(readTitleFromBundle(arguments))
            setButtonText(readButtonTitleFromBundle(arguments))
        }
    }

    /**
     * Set the message text in dialog view.
     *
     * @param errorMessageText the message string to show.
     *
     * @return [Unit] if message can be presented, `null` otherwise.
     */
    private fun setMessageText(errorMessageText: String?): Unit? {
        // A null message leaves whatever text the layout already has.
        return errorMessageText?.let {
            view!!.findViewById<TextView>(R.id.dialogErrorMessageTv).text = errorMessageText
        }
    }

    private fun setButtonText(buttonText: String?): Unit? {
        return buttonText?.let {
            view!!.findViewById<Button>(R.id.dialogErrorConfirmBtn).text = buttonText
        }
    }

    /**
     * Set the title text in dialog view and show it, or hide the title when there is none.
     *
     * @param errorTitleText the title string to show.
     */
    private fun setTitleText(errorTitleText: String?) {
        // The explicit Unit keeps the let result non-null, so the elvis branch hides the title
        // only when there is no title.
        errorTitleText?.let {
            view!!.findViewById<TextView>(R.id.dialogErrorTitleTv).text = errorTitleText
            view!!.findViewById<TextView>(R.id.dialogErrorTitleTv).makeVisible()
            Unit
        } ?: view!!.findViewById<TextView>(R.id.dialogErrorTitleTv).makeGone()
    }

    /**
     * Set the [View.OnClickListener] for the confirm button.
     *
     * @return [Unit] if listener set successfully, `null` otherwise.
     */
    private fun setDialogErrorConfirmButtonOnClickListener(): Unit? {
        return view!!.findViewById<Button>(R.id.dialogErrorConfirmBtn)?.run {
            setOnClickListener(multiOnClickListener)
        }
    }

    /**
     * Add the user interaction action for confirm button event.
     *
     * @param action the function that is invoked in case of confirm button click event.
     */
    fun addConfirmButtonOnClickAction(action: () -> Unit) {
        // Actions added here go on the same listener as the dismiss action that onViewCreated
        // adds.
        multiOnClickListener.addAction(action)
    }

    // An IllegalStateException thrown while showing the dialog is ignored.
    override fun show(manager: FragmentManager, tag: String?) {
        // If the fragment manager refuses the transaction, the dialog is simply not shown and no
        // callback fires.
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
        }
    }
}
