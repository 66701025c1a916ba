/*
 * Implements MyDevicesView as a fragment whose presenter and navigator are resolved from Kodein
 * with instance(). The base EditModeFragment receives them through the overridden presenter,
 * mvpView and navigator properties. The presenter drives the screen by calling the view methods
 * below: it supplies a section adapter that is wrapped for the RecyclerView, asks for the rename
 * dialog, and switches the code input between its normal and error looks. Most view methods look
 * widgets up by id on each call and use view!!, so they must only be called while the fragment's
 * view exists.
 */
package co.dalmelor.ott.android.vectra.view.device.my

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.extension.clearInput
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.setTextColorResId
import co.dalmelor.ott.android.vectra.util.fragment.edit.EditModeFragment
import co.dalmelor.ott.android.vectra.view.device.edit.ChangeDeviceNameDialogFragment
import co.dalmelor.ott.android.vectra.view.device.my.recycler.MyDevicesSectionRecyclerAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.MyDevicesNavigator
import co.dalmelor.ott.vectra.usecase.myDevices.MyDevicesPresenter
import co.dalmelor.ott.vectra.usecase.myDevices.MyDevicesView
import co.dalmelor.ott.vectra.usecase.myDevices.list.section.MyDevicesSectionAdapter

import org.kodein.di.instance

import unnamed.fadeIn
import unnamed.makeInvisible
import unnamed.makeVisible

class MyDevicesFragment :
        EditModeFragment<MyDevicesPresenter, MyDevicesView, MyDevicesNavigator>(),
        MyDevicesView {

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.MY_DEVICES

    override val navigator: MyDevicesNavigator by instance()

    /**
     * Backing property resolved lazily from Kodein; the overriding presenter property returns it,
     * so base-class code and this fragment share one instance.
     */
    private val _presenter: MyDevicesPresenter by instance()

    override val presenter: MyDevicesPresenter
        get() = _presenter

    /**
     * The fragment is its own MVP view, so the presenter calls back into the methods below.
     */
    override val mvpView: MyDevicesView
        get() = this

    override fun setupView() {
        // The qualified super call runs EditModeFragment's setup first. setHasOptionsMenu(true)
        // then lets the fragment receive options-menu callbacks.
        super<EditModeFragment>.setupView()
        setHasOptionsMenu(true)
    }

    override fun showChangeDeviceNamePopup(deviceUID: String) {
        // The device UID goes into the argument bundle and also serves as the dialog's tag in the
        // child fragment manager.
        ChangeDeviceNameDialogFragment()
                .also { it.arguments = ChangeDeviceNameDialogFragment.createBundle(deviceUID) }
                .show(childFragmentManager, deviceUID)
    }

    override fun setMyDevicesSectionAdapter(myDevicesSectionAdapter: MyDevicesSectionAdapter) {
        // Wraps the presenter-side section adapter in a RecyclerView adapter tied to this
        // fragment's lifecycle, then fades the list in.
        view!!.findViewById<RecyclerView>(R.id.fragmentMyDeviceSectionsListRv).adapter =
                MyDevicesSectionRecyclerAdapter(myDevicesSectionAdapter, lifecycle)
        view!!.findViewById<RecyclerView>(R.id.fragmentMyDeviceSectionsListRv).fadeIn()
    }

    override fun setOnConfirm(action: (String) -> Unit) {
        // The field text is read when the button is clicked, not when the listener is set. The
        // error label is hidden before the action runs, so an error the action shows stays
        // visible.
        view!!.findViewById<TextView>(R.id.viewLoginByCodeConfirmTv).setOnClickListener { _ ->
            view!!.findViewById<TextView>(R.id.viewLoginByCodeErrorTv).makeInvisible()
            action(view!!.findViewById<EditText>(R.id.viewLoginByCodeCodeEt).text.toString())
        }
    }

    override fun setErrorCodeInputState() {
        // The error and normal states each set both the background and the text color, so
        // switching either way fully replaces the other look.
        view!!.findViewById<EditText>(R.id.viewLoginByCodeCodeEt).setBackgroundResource(R.drawable.code_background_error)
        view!!.findViewById<EditText>(R.id.viewLoginByCodeCodeEt).setTextColorResId(R.color.colorRed)
    }

    override fun setNormalCodeInputState() {
        view!!.findViewById<EditText>(R.id.viewLoginByCodeCodeEt).setBackgroundResource(R.drawable.code_background)
        view!!.findViewById<EditText>(R.id.viewLoginByCodeCodeEt).setTextColorResId(R.color.colorAccent)
    }

    override fun setInputCharactersLimit(limit: Int) {

    }

    override fun showErrorMessage(message: String) {
        // Shows the label before setting its text; hideErrorInfo and the confirm click hide it
        // again with makeInvisible.
        view!!.findViewById<TextView>(R.id.viewLoginByCodeErrorTv).makeVisible()
        view!!.findViewById<TextView>(R.id.viewLoginByCodeErrorTv).text = message
    }

    override fun hideErrorInfo() {
        view!!.findViewById<TextView>(R.id.viewLoginByCodeErrorTv).makeInvisible()
    }

    override fun clearInput() {
        view!!.findViewById<EditText>(R.id.viewLoginByCodeCodeEt).clearInput()
    }

    override val layoutResId: Int get() = R.layout.fragment_my_devices
}
