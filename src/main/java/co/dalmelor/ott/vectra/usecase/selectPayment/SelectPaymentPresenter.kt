/*
 * Drives a payment-selection screen with two lists: gateways the user can add and active
 * subscription cards. When the view attaches, the presenter gives both injected adapters to the
 * view and sets the title. In one launched block it then loads the gateways (recurring or
 * one-time, chosen by the configuration's type) and then the cards. A tap in either list goes to
 * one handler, which builds an external payment configuration from the view's configuration and
 * navigates with it. The card label's visibility is read from the card adapter's items after they
 * are set.
 */
package co.dalmelor.ott.vectra.usecase.selectPayment

import co.dalmelor.ott.interactor.selectPayment.SelectPaymentInteractor
import co.dalmelor.ott.service.api.model.PaymentGateway
import co.dalmelor.ott.service.externalPayment.model.GatewayType
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.externalPayment.model.ExternalPaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType
import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.add.AddPaymentMethodListAdapter
import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.add.AddPaymentTile
import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.add.OnAddPaymentTapAction
import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.subscription.OnSubscriptionPaymentAction
import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.subscription.SubscriptionCardTile
import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.subscription.SubscriptionPaymentListAdapter

import org.kodein.di.instance

class SelectPaymentPresenter : BasePresenter<SelectPaymentView>() {

    private val interactor: SelectPaymentInteractor by instance()

    private fun createOnAddPaymentTapAction() = object : OnAddPaymentTapAction {
        override fun onTap(tile: AddPaymentTile) {
            // Add tiles pass only the gateway id, so the subscription id and mask default to null.
            handleOnPaymentMethodClick(tile.gatewayType.id)
        }
    }

    /**
     * The adapter is resolved lazily from the DI container with the tap action built above, so
     * taps on its tiles call back into this presenter.
     */
    private val addPaymentMethodAdapter: AddPaymentMethodListAdapter by instance(
        tag = "ADD_PAYMENT_ADAPTER",
        arg = createOnAddPaymentTapAction()
    )

    private fun createOnSubscriptionCardTapAction() = object : OnSubscriptionPaymentAction {
        override fun onTap(tile: SubscriptionCardTile) {
            // A card with no gateway type does nothing on tap; otherwise the card's id and mask go
            // along with the gateway id.
            tile.gatewayType?.let { handleOnPaymentMethodClick(it.id, tile.id, tile.cardMask) }
        }
    }

    private val subscriptionCardsAdapter: SubscriptionPaymentListAdapter by instance(
        tag = "SUBSCRIPTION_CARDS_ADAPTER",
        arg = createOnSubscriptionCardTapAction()
    )

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.setSubscriptionPaymentAdapter(subscriptionCardsAdapter)
        view?.setAddPaymentMethodAdapter(addPaymentMethodAdapter)
        view?.setTitleBarText(StringKey.SELECT_PAYMENT__SELECT_PAYMENT)
        fillAdapters()
    }

    /**
     * Both loads run one after the other in the same launched block, gateways first and then
     * cards.
     */
    private fun fillAdapters() = launchWithBlockingLoading {
        setupAvailablePayments()
        setupActiveCards()
    }

    private suspend fun setupAvailablePayments() {
        // Without a view or a payment configuration, the gateway list is left untouched. Any type
        // other than SUBSCRIPTION gets the one-time gateways.
        val paymentConfiguration = view?.paymentConfiguration ?: return
        when (paymentConfiguration.type) {
            PaymentType.SUBSCRIPTION -> setupAvailableRecurringPayments()
            else -> setupAvailableOneTimePayments()
        }
    }

    private suspend fun setupAvailableOneTimePayments() {
        interactor.getAvailableOneTimePaymentGateways().runBlockOrShowError { paymentGateways: List<PaymentGateway> ->
            // Bank transfer is always offered after the gateways returned by the API
            paymentGateways.toGateways().map { AddPaymentTile(it) }.toMutableList().also {
                it.add(AddPaymentTile(GatewayType.TRANSFER))
            }.let { addPaymentMethodAdapter.setItemsAndNotifyAboutChange(it) }
        }
    }

    private suspend fun setupAvailableRecurringPayments() {
        interactor.getAvailableRecurringPaymentGateways().runBlockOrShowError { paymentGateways: List<PaymentGateway> ->
            paymentGateways.toGateways().map { AddPaymentTile(it) }.let {
                // As in the one-time path, transfer is appended last, so two mapped gateways give
                // three tiles with transfer third.
                it.addTransferPaymentMethod()
            }.let { addPaymentMethodAdapter.setItemsAndNotifyAboutChange(it) }
        }
    }

    private fun List<AddPaymentTile>.addTransferPaymentMethod(): List<AddPaymentTile> {
        return toMutableList().also {
            it.add(AddPaymentTile(GatewayType.TRANSFER))
        }
    }

    private fun List<PaymentGateway>.toGateways(): List<GatewayType> {
        val gatewayTypes: MutableList<GatewayType> = mutableListOf()
        forEach { paymentGateway ->
            val gatewayType = GatewayType.fromApiGateway(paymentGateway)
            if (gatewayType != null) gatewayTypes.add(gatewayType)
        }
        return gatewayTypes
    }

    private suspend fun setupActiveCards() {
        val paymentConfiguration = view?.paymentConfiguration
        interactor.getActiveSubscriptionCards().runBlockOrShowError { subscriptions ->
            subscriptions
                    .map { SubscriptionCardTile.from(it) }
                    .let { subscriptionCardsAdapter.setItemsAndNotifyAboutChange(it) }
            // It is called in the same block after the items are set, so the check reads the new
            // card list.
            handleSubscriptionCardsLabelVisibility()
        }
    }

    private fun handleSubscriptionCardsLabelVisibility() {
        val view = view ?: return
        // An empty card list hides the label; one or more cards show it.
        if (subscriptionCardsAdapter.items.isEmpty()) {
            view.hideSubscriptionCardsLabel()
        } else {
            view.showSubscriptionCardsLabel()
        }
    }

    private fun handleOnPaymentMethodClick(gatewayId: Int, subscriptionId: Int? = null, mask: String? = null) {
        val view = view ?: return
        // Navigation happens only when the view exists and has a payment configuration; otherwise
        // the tap does nothing.
        view.createEternalPaymentConfiguration(gatewayId, subscriptionId, mask)?.let {
            view.navigator?.moveToExternalPaymentWithPaymentType(it)
        }
    }

    /**
     * The invoice flags are copied from the view's configuration. For add-gateway taps,
     * subscriptionId and mask stay null.
     */
    private fun SelectPaymentView.createEternalPaymentConfiguration(gatewayId: Int, subscriptionId: Int? = null, mask: String? = null): ExternalPaymentConfiguration? {
        return paymentConfiguration?.let {
            ExternalPaymentConfiguration.from(
                GatewayType.fromId(gatewayId),
                it,
                subscriptionId,
                mask,
                needInvoice = it.needInvoice,
                lastInvoice = it.lastInvoice
            )
        }
    }
}
