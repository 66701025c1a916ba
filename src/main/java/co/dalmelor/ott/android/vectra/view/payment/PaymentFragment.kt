/*
 * Implements the payment screen's view: the presenter drives it through PaymentView calls, and it
 * turns each call into widget updates, dialogs, toasts or a browser launch. The payment
 * configuration is read from the fragment arguments in setupView, so it stays null until then. The
 * list, back-button and title methods call requireView, so they must run only while the view
 * exists. Purchases go to the hosting activity only when that activity implements
 * InAppTransactionHandler. Success and missing-email dialogs use the parent fragment's child
 * manager, while the PIN and voucher dialogs use this fragment's own.
 */
package co.dalmelor.ott.android.vectra.view.payment

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.bundle.PaymentBundleManager
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.util.extension.showToastOnUiThread
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.billing.InAppTransactionHandler
import co.dalmelor.ott.android.vectra.util.extension.openBrowser
import co.dalmelor.ott.android.vectra.util.fragment.error.MessageWithButtonDialog
import co.dalmelor.ott.android.vectra.util.fragment.title.TitleBarFragment
import co.dalmelor.ott.android.vectra.view.payment.adapter.PaymentRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.payment.dialog.PaymentPinDialog
import co.dalmelor.ott.android.vectra.view.voucher.VoucherDialog
import co.dalmelor.ott.service.inapp.PurchaseType
import co.dalmelor.ott.vectra.usecase.payment.PaymentNavigator
import co.dalmelor.ott.vectra.usecase.payment.PaymentPresenter
import co.dalmelor.ott.vectra.usecase.payment.PaymentView
import co.dalmelor.ott.vectra.usecase.payment.list.PaymentListAdapter
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration

import org.kodein.di.instance

class PaymentFragment : TitleBarFragment<PaymentPresenter, PaymentView, PaymentNavigator>(), PaymentView {

    companion object : PaymentBundleManager {
        /**
         * These tags identify the voucher and PIN dialogs within this fragment's child fragment
         * manager.
         */
        private const val DIALOG_VOUCHER = "DIALOG_VOUCHER"
        private const val PAYMENT_PIN_DIALOG_TAG = "payment_pin_dialog"
    }

    override val navControllerHolderTag: NavControllerHolderTag get() = NavControllerHolderTag.PAYMENT

    private val remoteImageLoader by instance<RemoteImageLoader>()
    private val _presenter by instance<PaymentPresenter>()
    override val presenter: PaymentPresenter get() = _presenter
    override val navigator by instance<PaymentNavigator>()
    override val mvpView: PaymentFragment get() = this

    /**
     * Held for the presenter to read and write; nothing in this class assigns it.
     */
    override var promotionCode: String? = null

    override val layoutResId: Int get() = R.layout.fragment_payment
    /**
     * Readable through PaymentView but written only by setupView, from the arguments bundle.
     */
    override var paymentConfiguration: PaymentConfiguration? = null
        private set

    override fun setupView() {
        // Base title bar setup runs before the configuration is read from the arguments.
        super<TitleBarFragment>.setupView()
        this.paymentConfiguration = readPaymentConfigurationFromBundle(arguments)
    }


    /**
     * The action runs immediately, inside this call.
     */
    override fun setOnTitleBarButtonsCreatedAction(action: () -> Unit) = action()

    override fun setPaymentAdapter(adapter: PaymentListAdapter) {
        requireView().findViewById<RecyclerView>(R.id.fragmentPaymentPaymentRv).apply {
            // Wraps the presenter's list adapter in a recycler adapter that gets the image loader
            // and this fragment's lifecycle.
            this.adapter = PaymentRecyclerAdapter(remoteImageLoader, this@PaymentFragment.lifecycle, adapter)
        }
    }

    override fun setOnBackTapAction(action: () -> Unit) {
        requireView().findViewById<ImageView>(R.id.fragmentPaymentsArrowBackIv)
                .setOnClickListener { action() }
    }

    override fun showSuccessDialog(title: String?, text: String?, onOkButtonTapAction: () -> Unit) {
        // With null text no dialog appears and onOkButtonTapAction never runs; the same happens
        // when there is no parent fragment.
        text ?: return
        val fragmentManager = parentFragment?.childFragmentManager ?: return
        // The OK action becomes the dialog's close action, so it runs when the dialog closes.
        MessageWithButtonDialog.show(title, text, fragmentManager)
                .onCloseAction = onOkButtonTapAction
    }

    override fun setTitleBarText(text: String) {
        // Updates the base title bar and also this layout's own title text view.
        super.setTitleBarText(text)
        requireView().findViewById<TextView>(R.id.fragmentPaymentsTitleTv).text = text
    }

    override fun showPaymentPinDialog() {
        PaymentPinDialog().show(childFragmentManager, PAYMENT_PIN_DIALOG_TAG)
    }

    override fun showMissingEmailErrorAlert(title: String, message: String, confirmButtonTitle: String, clientZoneUrlAddress: String) {
        // Nothing is shown without a parent fragment; the confirm button opens
        // clientZoneUrlAddress in a browser.
        parentFragment?.childFragmentManager?.let { fragmentManager ->
            message?.let {
                MessageWithButtonDialog.showWithTitleAndButton(title, message, confirmButtonTitle, fragmentManager)?.apply {
                    addConfirmButtonOnClickAction {
                        openBrowser(clientZoneUrlAddress)
                    }
                }
            }
        }
    }

    override fun showVoucherDialog(onDialogCloseAction: (String) -> Unit) {
        val fragmentManager = childFragmentManager
        // The close callback is assigned before show, so it is in place when the dialog appears.
        VoucherDialog()
                .apply { dialogCloseAction = onDialogCloseAction }
                .show(fragmentManager, DIALOG_VOUCHER)
    }

    override fun showVoucherStatusText(text: String) {
        // The toast is posted on the UI thread through the activity and is skipped when the
        // fragment has no activity.
        activity?.showToastOnUiThread(text)
    }

    /**
     * Arguments pass through unchanged; the call is ignored when the activity does not implement
     * InAppTransactionHandler.
     */
    override fun startInAppTransaction(productID: String, productUuid: String, priceId: Int, userId: String, purchaseType: PurchaseType) {
        (activity as? InAppTransactionHandler)?.startInAppTransaction(productID, productUuid, priceId, userId, purchaseType)
    }
}
