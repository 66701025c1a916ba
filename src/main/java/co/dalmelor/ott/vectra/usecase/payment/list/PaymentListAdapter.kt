/*
 * Binds PaymentTile items to PaymentCellView rows. bindView fills each row and connects its
 * voucher and price buttons to the injected tap actions. Those buttons are enabled only while
 * every agreement is active, and each checkbox change checks this again. The last bound row that
 * has agreements is remembered for getAgreements. Selecting a tile first unselects the previously
 * selected tile.
 */
package co.dalmelor.ott.vectra.usecase.payment.list

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentTile

class PaymentListAdapter(
    private val onVoucherAction: OnVoucherBtnTapAction,
    private val onPriceAction: OnPriceBtnTapAction
) : ListAdapterImpl<PaymentTile, PaymentCellView>() {

    override fun bindView(view: PaymentCellView, item: PaymentTile) {
        view.setSelection(item.isSelected)
        view.setTitle(item.title)
        view.setSubtitle(item.subtitle)
        view.setImageUrl(item.imageUrl)
        // This is cleared first, so that entries from an earlier bind of this view don't remain
        // next to this tile's agreements.
        view.clearAgreements()
        item.agreements?.forEach { agreement->
            view.addAgreement(
                agreement.id,
                agreement.description,
                agreement.isActive(),
                createOnAgreementsChangeAction(view)
            )
        }
        view.setAvailability(item.availability)
        view.setOnTapAction {
            selectTile(item)
        }
        view.setSeparatorVisibility(shouldShowSeparator(item))
        view.setVoucherBtnTitle(item.voucherBtnTitle)
        view.setVoucherBtnAction {
            onVoucherAction.onTap(item)
        }
        view.setPriceBtnTitle(item.priceBtnTitle)
        view.setPriceBtnAction {
            onPriceAction.onTap(item)
        }

        // Null agreements count as not all selected, so the buttons are dimmed and disabled. An
        // empty list gives true from all(), so the buttons stay enabled.
        val isAllSelected = item.agreements?.all { it.isActive() } ?: false
        setViewAppearanceBasedOnAgreementSelection(isAllSelected, view)

        // Only rows with at least one agreement are remembered, and each later such bind replaces
        // the earlier one.
        if (!item.agreements.isNullOrEmpty())  {
            viewWithAgreements = view
        }
    }

    private fun createOnAgreementsChangeAction(view: PaymentCellView): OnAgreementChangedAction {
        return object : OnAgreementChangedAction {
            override fun onChanged(isSelected: Boolean) {
                val agreementsMap = view.getAgreements()
                // An empty map counts as all selected, so both buttons are enabled.
                val all = if (agreementsMap.isEmpty()) true else agreementsMap.values.all { it }
                setViewAppearanceBasedOnAgreementSelection(all, view)
            }
        }
    }

    private fun shouldShowSeparator(item: PaymentTile) =
        getItemPosition(item)?.let { position -> numberOfItems - 1 != position } ?: false

    private fun setViewAppearanceBasedOnAgreementSelection(isAllSelected: Boolean, view: PaymentCellView) {
        if (isAllSelected) {
            // All Agreements selected. Set voucher and price btn at normal state
            view.setVoucherBtnNormalAppearance()
            view.setVoucherBtnUserInteractionEnabled()
            view.setPriceBtnNormalAppearance()
            view.setPriceBtnUserInteractionEnabled()
        } else {
            // At least one of agreements is not selected. Set voucher and price btn at dimmed state
            view.setVoucherBtnDimmedAppearance()
            view.setVoucherBtnUserInteractionDisabled()
            view.setPriceBtnDimmedAppearance()
            view.setPriceBtnUserInteractionDisabled()
        }
    }

    /**
     * Tapping a tile that is already selected does nothing; otherwise the old selection is cleared
     * before this one is set.
     */
    fun selectTile(tile: PaymentTile) {
        if (tile.isSelected.not()) {
            unselectItem()
            selectItem(tile)
        }
    }

    /**
     * This is an empty map until a row with agreements has been bound.
     */
    fun getAgreements() = viewWithAgreements?.getAgreements() ?: emptyMap()

    private var viewWithAgreements: PaymentCellView? = null

    private fun unselectItem() {
        items.firstOrNull { it.isSelected }?.let { paymentTile ->
            getItemPosition(paymentTile)?.let { position ->
                paymentTile.isSelected = false
                replaceItem(paymentTile, position)
                notifyItemsChanged()
            }
        }
    }

    private fun selectItem(tile: PaymentTile) {
        getItemPosition(tile)?.let { position ->
            tile.isSelected = true
            replaceItem(tile, position)
            notifyItemsChanged()
        }
    }

}
