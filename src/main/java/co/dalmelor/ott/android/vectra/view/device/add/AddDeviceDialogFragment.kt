/*
 * A dialog where the user names a new device, with its AddDevicePresenter and AddDeviceNavigator
 * injected by Kodein. The presenter drives the dialog through the AddDeviceView members. setupView
 * focuses the name field and opens the keyboard. The confirm button hands the typed name to an
 * action supplied by the presenter, and the device limit is read from the fragment arguments.
 */
package co.dalmelor.ott.android.vectra.view.device.add

import android.widget.Button
import android.widget.EditText
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.LimitBundleManager
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.DIProvided
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.hideSoftKeyboard
import co.dalmelor.ott.android.vectra.util.extension.obtainToken
import co.dalmelor.ott.android.vectra.util.extension.showSoftKeyboard
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseDialogFragment
import co.dalmelor.ott.android.vectra.view.MainActivity
import co.dalmelor.ott.service.account.account.model.loginResponse.Limit
import co.dalmelor.ott.vectra.usecase.addDevice.AddDeviceNavigator
import co.dalmelor.ott.vectra.usecase.addDevice.AddDevicePresenter
import co.dalmelor.ott.vectra.usecase.addDevice.AddDeviceView
import org.kodein.di.instance

class AddDeviceDialogFragment: MobileBaseDialogFragment<AddDevicePresenter, AddDeviceView>(),
    AddDeviceView,
    DIProvided {

    init {
        // Set in init so the dialog cannot be dismissed by a back press or an outside touch.
        isCancelable = false
    }

    override val mvpView: AddDeviceDialogFragment
        get() = this

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.ADD_DEVICE

    override val navigator: AddDeviceNavigator by instance()

    private val _presenter: AddDevicePresenter by instance()
    override val presenter: AddDevicePresenter
        get() = _presenter

    override val layoutResId: Int
        get() = R.layout.dialog_add_device

    /**
     * Read again from the arguments on every access, through the companion's LimitBundleManager.
     */
    override val deviceLimit: Limit?
        get() = BundleManager.readLimitFromBundle(arguments)

    /**
     * Uses view!!, so reading this throws if the view is null. It returns the field's text at the
     * moment it is read.
     */
    private val deviceName: String
        get() = view!!.findViewById<EditText>(R.id.dialogAddDeviceNameEt).text.toString()


    override fun setupView() {
        // Focus goes to the name field before the keyboard is shown, so the keyboard opens for
        // that field.
        view!!.findViewById<EditText>(R.id.dialogAddDeviceNameEt).requestFocusFromTouch()
        showSoftKeyboard()
    }

    override fun setOnConfirmBtnTapAction(action: (deviceName: String) -> Unit) {
        view!!.findViewById<Button>(R.id.dialogAddDeviceConfirmBtn).setOnClickListener {
            // The keyboard is hidden first. The name is then read at tap time, so it reflects the
            // latest edits rather than the text present when the listener was set.
            hideSoftKeyboard()
            action.invoke(deviceName)
        }
    }

    /**
     * The safe cast makes this do nothing when the host activity is not a MainActivity.
     */
    override fun initSideMenuView() {
        (activity as? MainActivity)
            ?.initDrawer()
    }

    override fun setOnNotificationTokenObtainedAction(action: (token: String) -> Unit) {
        obtainToken(action)
    }

    /**
     * A named companion, so the bundle helpers are reached as
     * AddDeviceDialogFragment.BundleManager, and deviceLimit can call them unqualified.
     */
    companion object BundleManager : LimitBundleManager
}
