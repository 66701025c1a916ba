/*
 * Defines what a payment screen must offer so that other code can drive it. It adds title bar
 * navigation, invoice and loading behaviour to paired show/hide and enable/disable calls for the
 * screen's icons, labels, card mask and buttons. User taps come back only through callbacks set
 * with the setOn methods, so each action needs its handler set before the user can trigger it.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment

import co.dalmelor.ott.service.externalPayment.model.GatewayType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.externalPayment.agreements.tile.ExternalPaymentAgreementCellView
import co.dalmelor.ott.vectra.usecase.externalPayment.agreements.tile.ExternalPaymentAgreementTile
import co.dalmelor.ott.vectra.usecase.externalPayment.invoice.InvoiceView
import co.dalmelor.ott.vectra.usecase.externalPayment.model.ExternalPaymentConfiguration

interface ExternalPaymentView : TitleBarView<ExternalPaymentNavigator>, InvoiceView, LoadingView {
    var promotionCode: String?
    var externalPaymentConfiguration: ExternalPaymentConfiguration
    fun showAddIcon()
    fun hideAddIcon()
    fun showLastPaymentIcon()
    fun hideLastPaymentIcon()
    fun setCardMask(details: String)
    fun showCardMask()
    fun hideCardMask()
    fun showChangePaymentMethodLabel()
    fun showAddPaymentMethodLabel()
    fun hideChangePaymentMethodLabel()
    fun hideAddPaymentMethodLabel()
    fun setPaymentBtnEnabled()
    fun setPaymentBtnDisabled()
    fun setOnPayBtnTapAction(action: () -> Unit)
    fun setOnChangePaymentMethodBtnAction(action: () -> Unit)
    fun setOnAddPaymentMethodBtnAction(action: () -> Unit)
    fun setGatewayImage(type: GatewayType)
    fun showVoucherBtn()
    fun hideVoucherBtn()
    fun setOnVoucherBtnTapAction(action: () -> Unit)
    /**
     * The close callback takes a String?, so the handler must cope with a null result as well as
     * with entered text.
     */
    fun showVoucherDialog(onDialogCloseAction: (String?) -> Unit)
    fun showVoucherStatusText(text: String)
    fun setAvailabilityText(text: String)
    fun setExternalPaymentAgreementsAdapter(adapter: ListAdapter<ExternalPaymentAgreementTile, ExternalPaymentAgreementCellView>)
    fun hideInvoiceView()
    fun showInvoiceView()
    /**
     * The Boolean passed to the action is the checkbox state after the user changes it.
     */
    fun setOnInvoiceCbAction(action: (Boolean) -> Unit)
    fun setPaymentBtnTitle(title: String)
}
