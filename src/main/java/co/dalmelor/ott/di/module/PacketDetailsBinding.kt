/*
 * Assembles a PacketDetailsInteractorImpl from ten dependencies looked up in the Kodein container:
 * API access, available products, prices, payment configuration, subscriptions, account data, and
 * the external, in-app, Google Play and App Store payment services. The object is itself a
 * function of the binding context, so it can be passed wherever a binding lambda is expected.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.packetDetails.PacketDetailsInteractorImpl
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.externalPayment.ExternalPaymentService
import co.dalmelor.ott.service.inapp.InAppPaymentContext
import co.dalmelor.ott.service.inapp.appStore.AppStorePaymentService
import co.dalmelor.ott.service.inapp.googlePlay.GooglePlayPaymentService
import co.dalmelor.ott.service.paymentConfiguration.PaymentConfigurationService
import co.dalmelor.ott.service.prices.PricesService
import co.dalmelor.ott.service.subscription.SubscriptionService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object PacketDetailsBinding :
    (NoArgBindingDI<Any>) -> PacketDetailsInteractorImpl {
    /**
     * Every argument is named, so their order is free; each lookup runs on every invoke, and any
     * unbound type makes the whole call fail.
     */
    override fun invoke(receiver: NoArgBindingDI<Any>): PacketDetailsInteractorImpl = PacketDetailsInteractorImpl(
        apiClientService = receiver.instance<ApiClientService>(),
        availableProductService = receiver.instance<AvailableProductService>(),
        pricesService = receiver.instance<PricesService>(),
        paymentConfigurationService = receiver.instance<PaymentConfigurationService>(),
        subscriptionService = receiver.instance<SubscriptionService>(),
        accountService = receiver.instance<AccountService>(),
        externalPaymentService = receiver.instance<ExternalPaymentService>(),
        inAppPaymentContext = receiver.instance<InAppPaymentContext>(),
        googlePlayPaymentService = receiver.instance<GooglePlayPaymentService>(),
        appStorePaymentService = receiver.instance<AppStorePaymentService>()
    )
}
