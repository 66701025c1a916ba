/*
 * Binds one payment option row in a RecyclerView, driven through the PaymentCellView calls a
 * presenter makes for the item: title, subtitle, availability, image, selection tick, separator
 * and the voucher and price buttons. Each setter looks its view up by id on itemView at call time,
 * so nothing but the agreement adapter is cached. Agreements live in a nested list adapter owned
 * by the holder: clearAgreements empties it, addAgreement appends one item at a time, and
 * getAgreements reads the checked states back. For a reused row, clearing before adding rebuilds
 * the list instead of appending to the previous item's agreements.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.util.extension.asHtml
import co.dalmelor.ott.android.vectra.util.extension.setDefaultDim
import co.dalmelor.ott.android.vectra.util.extension.setDimmed
import co.dalmelor.ott.android.vectra.view.payment.adapter.agreement.PaymentAgreement
import co.dalmelor.ott.android.vectra.view.payment.adapter.agreement.PaymentAgreementRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.payment.adapter.agreement.PaymentAgreementRecyclerAdapterAgreementsObtainer
import co.dalmelor.ott.vectra.usecase.payment.list.OnAgreementChangedAction
import co.dalmelor.ott.vectra.usecase.payment.list.PaymentCellView

import unnamed.makeGone
import unnamed.makeVisible

/**
 * Serves two roles: the presenter writes into the row through PaymentCellView, and reads the
 * agreement checkboxes back through PaymentAgreementRecyclerAdapterAgreementsObtainer.
 */
class PaymentViewHolder(private val remoteImageLoader: RemoteImageLoader, itemView: View) : RecyclerView.ViewHolder(itemView), PaymentCellView, PaymentAgreementRecyclerAdapterAgreementsObtainer {

    /**
     * One adapter per holder, created with it and kept for its lifetime, so agreements persist
     * across binds until clearAgreements replaces them.
     */
    private val paymentAgreementRecyclerAdapter: PaymentAgreementRecyclerAdapter = PaymentAgreementRecyclerAdapter()

    init {
        itemView.findViewById<RecyclerView>(R.id.itemPaymentAgreementsRv).adapter = paymentAgreementRecyclerAdapter
        // Tells the RecyclerView its size does not depend on the adapter's contents, so adding
        // agreements one at a time need not relayout the nested list.
        itemView.findViewById<RecyclerView>(R.id.itemPaymentAgreementsRv).setHasFixedSize(true)
    }

    override fun setSelection(isSelected: Boolean) {
        itemView.findViewById<CheckBox>(R.id.itemPaymentSelectionCb).isChecked = isSelected
    }

    override fun setTitle(text: String) {
        itemView.findViewById<TextView>(R.id.itemPaymentTitleTv).text = text
    }

    override fun setSubtitle(text: String) {
        itemView.findViewById<TextView>(R.id.itemPaymentSubtitleTv).text = text
    }

    override fun setImageUrl(imageUrl: String?) {
        // A null URL collapses the image to GONE so it takes no space. Any non-null value, even an
        // empty string, makes the image visible and is handed to the loader.
        if (imageUrl != null) {
            itemView.findViewById<ImageView>(R.id.itemPaymentImageIv).makeVisible()
            remoteImageLoader.loadDrawableInto(imageUrl, itemView.findViewById<ImageView>(R.id.itemPaymentImageIv))
        } else {
            itemView.findViewById<ImageView>(R.id.itemPaymentImageIv).makeGone()
        }
    }

    override fun clearAgreements() {
        // A fresh empty list replaces whatever the previous bind left behind.
        paymentAgreementRecyclerAdapter.replaceItems(arrayListOf())
    }

    override fun addAgreement(id: Long, content: String, isChecked: Boolean, changeAction: OnAgreementChangedAction) {
        // The change action is packed into the item, so each agreement row carries its own
        // callback.
        paymentAgreementRecyclerAdapter.addItemAndNotifyAboutChange(PaymentAgreement.from(id, content, isChecked, changeAction))
    }

    override fun getAgreements(): HashMap<Int, Boolean> {
        return paymentAgreementRecyclerAdapter.obtainAgreements()
    }

    override fun setAvailability(text: String) {
        itemView.findViewById<TextView>(R.id.itemPaymentAvailabilityTv).text = text
    }

    override fun setOnTapAction(action: () -> Unit) {
        // The whole row is the tap target. Setting a new listener replaces the old one, so a
        // recycled row never fires the previous item's action.
        itemView.setOnClickListener { action() }
    }

    override fun setSeparatorVisibility(shouldShow: Boolean) {
        if (shouldShow) {
            itemView.findViewById<View>(R.id.itemPaymentSeparatorV).makeVisible()
        } else {
            itemView.findViewById<View>(R.id.itemPaymentSeparatorV).makeGone()
        }
    }

    override fun setVoucherBtnTitle(text: String) {
        itemView.findViewById<Button>(R.id.itemPaymentVoucherBtn).text = text
    }

    override fun setVoucherBtnAction(action: () -> Unit) {
        // Calling setOnClickListener makes the button clickable again in Android. If disabling
        // interaction must hold, call it after this method.
        itemView.findViewById<Button>(R.id.itemPaymentVoucherBtn).setOnClickListener { action() }
    }

    override fun setVoucherBtnDimmedAppearance() {
        // Changes only the look. Whether taps register is set separately by the interaction
        // methods below, so the presenter has to call both.
        itemView.findViewById<Button>(R.id.itemPaymentVoucherBtn).setDimmed()
    }

    override fun setVoucherBtnNormalAppearance() {
        itemView.findViewById<Button>(R.id.itemPaymentVoucherBtn).setDefaultDim()
    }

    override fun setVoucherBtnUserInteractionDisabled() {
        // Uses isClickable rather than isEnabled, so the button keeps its enabled state while
        // ignoring taps.
        itemView.findViewById<Button>(R.id.itemPaymentVoucherBtn).isClickable = false
    }

    override fun setVoucherBtnUserInteractionEnabled() {
        itemView.findViewById<Button>(R.id.itemPaymentVoucherBtn).isClickable = true
    }

    override fun setPriceBtnTitle(text: String) {
        // Unlike the voucher button, the price title passes through asHtml before it is shown.
        itemView.findViewById<Button>(R.id.itemPaymentRentBtn).text = text.asHtml()
    }

    override fun setPriceBtnAction(action: () -> Unit) {
        itemView.findViewById<Button>(R.id.itemPaymentRentBtn).setOnClickListener { action() }
    }

    override fun setPriceBtnDimmedAppearance() {
        itemView.findViewById<Button>(R.id.itemPaymentRentBtn).setDimmed()
    }

    override fun setPriceBtnNormalAppearance() {
        itemView.findViewById<Button>(R.id.itemPaymentRentBtn).setDefaultDim()
    }

    override fun setPriceBtnUserInteractionDisabled() {
        // setPriceBtnAction re-enables clicks through setOnClickListener, so this only holds if
        // called after it.
        itemView.findViewById<Button>(R.id.itemPaymentRentBtn).isClickable = false
    }

    override fun setPriceBtnUserInteractionEnabled() {
        itemView.findViewById<Button>(R.id.itemPaymentRentBtn).isClickable = true
    }
}
