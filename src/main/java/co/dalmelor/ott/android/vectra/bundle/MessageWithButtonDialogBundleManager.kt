/*
 * Builds argument Bundles for one-button and two-button message dialogs, shows the dialog, and
 * gives the dialogs readers for the same keys. Each show overload creates the dialog, sets any
 * close callback and the arguments, then shows it using the message or question as its fragment
 * tag. Optional titles are written only when non-null, so a reader returns null for anything that
 * was left out.
 */
package co.dalmelor.ott.android.vectra.bundle

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import co.dalmelor.ott.android.vectra.util.fragment.error.MessageWithButtonDialog
import co.dalmelor.ott.android.vectra.util.fragment.error.MessageWithTwoButtonsDialog

interface MessageWithButtonDialogBundleManager {

    companion object {
        /**
         * Fallback text shown when a dialog's Bundle has no message.
         */
        private const val UNKNOWN_ERROR = "Unknown error appeared"
        private const val TITLE = "TITLE"
        private const val MESSAGE = "MESSAGE"
        private const val LEFT_TITLE = "LEFT_TITLE"
        private const val RIGHT_TITLE = "RIGHT_TITLE"
        private const val BUTTON_TITLE = "BUTTON_TITLE"
    }

    /**
     * The message is also the fragment tag, so two dialogs with the same message get the same tag.
     */
    fun show(message: String, fragmentManager: FragmentManager): MessageWithButtonDialog {
        return MessageWithButtonDialog().apply {
            arguments = createBundle(message)
            show(fragmentManager, message)
        }
    }

    fun show(
        message: String,
        fragmentManager: FragmentManager,
        onButtonClick: () -> Unit
    ): MessageWithButtonDialog {
        // The callback and arguments are set before show(), so they are in place when the dialog
        // is created.
        return MessageWithButtonDialog().apply {
            onCloseAction = onButtonClick
            arguments = createBundle(message)
            show(fragmentManager, message)
        }
    }

    fun show(
        title: String,
        message: String,
        fragmentManager: FragmentManager,
        onButtonClick: () -> Unit
    ): MessageWithButtonDialog {
        return MessageWithButtonDialog().apply {
            onCloseAction = onButtonClick
            arguments = createBundle(title, message)
            show(fragmentManager, message)
        }
    }

    /**
     * With a null title only the message is stored, and readTitleFromBundle then returns null.
     */
    fun show(
        title: String?,
        text: String,
        fragmentManager: FragmentManager
    ): MessageWithButtonDialog {
        return MessageWithButtonDialog().apply {
            arguments = createBundle(title, text)
            show(fragmentManager, text)
        }
    }

    /**
     * The title and the button label are each optional and are stored only when non-null.
     */
    fun showWithTitleAndButton(
        title: String?,
        message: String,
        buttonTitle: String?,
        fragmentManager: FragmentManager
    ): MessageWithButtonDialog {
        return MessageWithButtonDialog().apply {
            arguments = createBundleWithTitleAndButton(title, message, buttonTitle)
            show(fragmentManager, message)
        }
    }

    /**
     * The question is stored under the same message key as the one-button dialogs; yesTitle
     * becomes the left button and noTitle the right.
     */
    fun show(
        question: String,
        yesTitle: String,
        noTitle: String,
        fragmentManager: FragmentManager
    ): MessageWithTwoButtonsDialog {
        return MessageWithTwoButtonsDialog().apply {
            arguments = createBundle(question, yesTitle, noTitle)
            show(fragmentManager, question)
        }
    }

    /**
     * A null Bundle or a missing message both give UNKNOWN_ERROR, so the dialog always has text to
     * show.
     */
    fun readMessageFromBundle(bundle: Bundle?): String {
        return bundle?.getString(MESSAGE)
            ?: UNKNOWN_ERROR
    }

    fun readTitleFromBundle(bundle: Bundle?): String? = bundle?.getString(TITLE)
    fun readLeftTitleFromBundle(bundle: Bundle?): String? = bundle?.getString(LEFT_TITLE)
    fun readRightTitleFromBundle(bundle: Bundle?): String? = bundle?.getString(RIGHT_TITLE)
    fun readButtonTitleFromBundle(bundle: Bundle?): String? = bundle?.getString(BUTTON_TITLE)

    private fun createBundle(message: String): Bundle {
        return Bundle().apply {
            putString(MESSAGE, message)
        }
    }

    private fun createBundle(title: String?, message: String): Bundle {
        return Bundle().apply {
            putString(MESSAGE, message)

            if (title != null) {
                putString(TITLE, title)
            }
        }
    }

    /**
     * Parameter order is question, left, right, so the caller's yes and no titles map to the left
     * and right keys.
     */
    private fun createBundle(question: String, leftTitle: String, rightTitle: String): Bundle {
        return Bundle().apply {
            putString(MESSAGE, question)
            putString(RIGHT_TITLE, rightTitle)
            putString(LEFT_TITLE, leftTitle)
        }
    }

    private fun createBundleWithTitleAndButton(
        title: String?,
        message: String,
        buttonTitle: String?
    ): Bundle {
        return Bundle().apply {
            putString(MESSAGE, message)

            if (title != null) {
                putString(TITLE, title)
            }

            if (buttonTitle != null) {
                putString(BUTTON_TITLE, buttonTitle)
            }
        }
    }
}
