/*
 * Contract for the select-payment screen. It has a title bar driven by SelectPaymentNavigator and
 * a loading state. It takes two list adapters, one for saved subscription cards and one for
 * payment gateways that can be added. It also has a label for the saved-card section that can be
 * shown or hidden.
 */
package co.dalmelor.ott.vectra.usecase.selectPayment

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.add.AddPaymentCellView
import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.add.AddPaymentTile
import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.subscription.SubscriptionCardCellView
import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.subscription.SubscriptionCardTile

interface SelectPaymentView : TitleBarView<SelectPaymentNavigator> , LoadingView{

    /**
     * The view supplies this configuration itself rather than receiving it through a setter.
     */
    val paymentConfiguration: PaymentConfiguration

    fun setSubscriptionPaymentAdapter(adapter: ListAdapter<SubscriptionCardTile, SubscriptionCardCellView>)

    fun setAddPaymentMethodAdapter(adapter: ListAdapter<AddPaymentTile, AddPaymentCellView>)

    fun hideSubscriptionCardsLabel()

    fun showSubscriptionCardsLabel()
}
