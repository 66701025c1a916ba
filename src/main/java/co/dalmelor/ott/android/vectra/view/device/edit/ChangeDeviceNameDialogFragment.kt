/*
 * A dialog fragment that acts as the MVP view for an injected presenter when renaming a device. It
 * exposes the typed name, the device uid taken from its arguments, and setters that wire caller
 * callbacks to the confirm and close buttons. The base dialog class drives setup through
 * setupView, and only after that does deviceUid hold the value read from the arguments. Calling
 * close hides the keyboard and then dismisses the dialog.
 */
package co.dalmelor.ott.android.vectra.view.device.edit

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.bundle.ChangeDeviceNameBundleManager
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.hideSoftKeyboard
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseDialogFragment
import co.dalmelor.ott.vectra.usecase.changeDeviceName.ChangeDeviceNameDialogNavigator
import co.dalmelor.ott.vectra.usecase.changeDeviceName.ChangeDeviceNameDialogPresenter
import co.dalmelor.ott.vectra.usecase.changeDeviceName.ChangeDeviceNameDialogView
import org.kodein.di.instance

class ChangeDeviceNameDialogFragment : MobileBaseDialogFragment<ChangeDeviceNameDialogPresenter, ChangeDeviceNameDialogView>(),
    ChangeDeviceNameDialogView {

    /**
     * Navigator and presenter are resolved lazily from the Kodein container on first access.
     */
    override val navigator: ChangeDeviceNameDialogNavigator by instance()
    private val _presenter: ChangeDeviceNameDialogPresenter by instance()
    override val presenter: ChangeDeviceNameDialogPresenter
        get() = _presenter
    override val layoutResId: Int
        get() = R.layout.dialog_change_name
    override val mvpView: ChangeDeviceNameDialogFragment
        get() = this
    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.CHANGE_DEVICE_NAME

    /**
     * Holds the placeholder until setupView reads the bundle, so deviceUid is "uid" if asked
     * earlier.
     */
    override var deviceUid: String = INIT_UID

    override fun setupView() {
        super<MobileBaseDialogFragment>.setupView()
        // This runs after the base setup has finished, and the read comes from the bundle manager
        // that the companion implements.
        deviceUid = ChangeDeviceNameDialogFragment.readDeviceUidFromBundle(arguments)
    }

    /**
     * The text is read again from the EditText on every access, and requireView throws if the
     * fragment's view has not been created yet.
     */
    override val newDeviceName: String
        get() = requireView().findViewById<EditText>(R.id.dialogChangeDeviceNameNameEt)
            .text.toString()

    override fun close() {
        hideSoftKeyboard()
        // Does nothing when no dialog is attached.
        dialog?.dismiss()
    }

    /**
     * Each call replaces the earlier click listener on the confirm button, and the callback
     * ignores which view was clicked.
     */
    override fun setOnDialogConfirmBtnClickListener(listener: () -> Unit) {
        requireView().findViewById<Button>(R.id.dialogChangeDeviceNameConfirmBtn)
            .setOnClickListener { listener() }
    }

    override fun setOnCloseDialogBtnClickListener(listener: () -> Unit) {
        requireView().findViewById<ImageView>(R.id.dialogChangeDeviceNameCloseIv)
            .setOnClickListener { listener() }
    }

    companion object: ChangeDeviceNameBundleManager {

        /**
         * The placeholder returned by deviceUid before setupView runs.
         */
        private const val INIT_UID = "uid"
    }
}
