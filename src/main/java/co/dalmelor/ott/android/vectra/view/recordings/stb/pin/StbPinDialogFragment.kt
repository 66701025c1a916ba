/*
 * Dialog asking for a set-top box PIN. It reads the box uid from its arguments and shows it in the
 * header. The presenter reads the typed PIN and installs the confirm and close actions. Close
 * dismisses the dialog.
 */
package co.dalmelor.ott.android.vectra.view.recordings.stb.pin

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.StbPinDialogBundleManager
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseDialogFragment
import co.dalmelor.ott.vectra.usecase.stbPin.StbPinDialogNavigator
import co.dalmelor.ott.vectra.usecase.stbPin.StbPinDialogPresenter
import co.dalmelor.ott.vectra.usecase.stbPin.StbPinDialogView
import kotlinx.android.synthetic.main.dialog_stb_pin.view.*
import org.kodein.di.instance

class StbPinDialogFragment : MobileBaseDialogFragment<StbPinDialogPresenter, StbPinDialogView>(),
    StbPinDialogView {

    override val layoutResId: Int get() = R.layout.dialog_stb_pin

    private val _presenter: StbPinDialogPresenter by instance()

    override val presenter: StbPinDialogPresenter get() = _presenter

    override val navigator: StbPinDialogNavigator by instance()
    override val navControllerHolderTag: NavControllerHolderTag get() = NavControllerHolderTag.STB_PIN

    /**
     * This is assigned in setupView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var stbExternalUid: String

    override val pin: String
        get() = view!!.dialogStbPinEt.text.toString()

    override fun setupView() {
        super<MobileBaseDialogFragment>.setupView()
        // This must come before the header is built, because buildHeaderText reads stbExternalUid.
        stbExternalUid = getStbExternalUidFromBundle(arguments)
        view!!.apply {
            dialogStbPinHeaderTv.text = buildHeaderText()
        }
    }

    override fun setOnDialogConfirmBtnTapAction(action: () -> Unit) {
        // The presenter supplies the action, and each tap runs it.
        view!!.dialogStbPinConfirmBtn.setOnClickListener { action() }
    }

    override fun setOnCloseDialogBtnTapAction(action: () -> Unit) {
        view!!.dialogStbPinCloseIv.setOnClickListener { action() }
    }

    override fun close() {
        dismiss()
    }

    private fun buildHeaderText() = buildString {
        // The header joins the resource string, a space and the uid, so header "H" and uid "42"
        // give "H 42".
        append(getString(R.string.stb_pin_dialog_header))
        append(" ")
        append(stbExternalUid)
    }

    override val mvpView: StbPinDialogFragment get() = this

    /**
     * Because the companion object implements the bundle manager, createBundle and
     * getStbExternalUidFromBundle can be called on the class name.
     */
    companion object BundleManager : StbPinDialogBundleManager
}
