package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.payment.PaymentInteractorImpl
import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.payment.PaymentPinRepository
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.system.service.SystemService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.availabilityPeriod.AvailabilityPeriodService
import co.dalmelor.ott.service.externalPayment.ExternalPaymentService
import co.dalmelor.ott.service.inapp.InAppPaymentContext
import co.dalmelor.ott.service.inapp.appStore.AppStorePaymentService
import co.dalmelor.ott.service.inapp.googlePlay.GooglePlayPaymentService
import co.dalmelor.ott.service.payment.PaymentService
import co.dalmelor.ott.service.promotion.PromotionService

import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.typeToken

/** Singleton factory building [PaymentInteractorImpl] from its Kodein dependencies. */
internal object PaymentInteractorProvider : (NoArgBindingDI<Any>) -> PaymentInteractorImpl {
    /**
     * Resolves thirteen dependencies from the container on every call and passes them straight to
     * PaymentInteractorImpl. Each lookup uses a null tag, so only untagged bindings match. A type
     * with no such binding fails here, when the interactor is built, not later when it is first
     * used.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): PaymentInteractorImpl {
        // directDI is only reachable through DirectDIAware. If the binding context does not also
        // implement that interface, this cast throws ClassCastException before any lookup runs.
        val aware = binding as DirectDIAware
        // The arguments are positional, so their order must follow the PaymentInteractorImpl
        // constructor. In each token, the Ref's captured generic type and the raw class must name
        // the same type, or the lookup key will not match the registered binding. Lookups run top
        // to bottom, so an earlier failure stops the later ones.
        return PaymentInteractorImpl(
            aware.directDI.Instance<PaymentPinRepository>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentPinRepositoryRef().superType
                    ), PaymentPinRepository::class.java
                ), null
            ),
            aware.directDI.Instance<PaymentService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentServiceRef().superType
                    ), PaymentService::class.java
                ), null
            ),
            aware.directDI.Instance<AvailableProductService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentAvailableProductServiceRef().superType
                    ), AvailableProductService::class.java
                ), null
            ),
            aware.directDI.Instance<PromotionService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentPromotionServiceRef().superType
                    ), PromotionService::class.java
                ), null
            ),
            aware.directDI.Instance<SerialNumberInteractor>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentSerialNumberInteractorRef().superType
                    ), SerialNumberInteractor::class.java
                ), null
            ),
            aware.directDI.Instance<SystemService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentSystemServiceRef().superType
                    ), SystemService::class.java
                ), null
            ),
            aware.directDI.Instance<ApiClientService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentApiClientServiceRef().superType
                    ), ApiClientService::class.java
                ), null
            ),
            aware.directDI.Instance<AccountService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentAccountServiceRef().superType
                    ), AccountService::class.java
                ), null
            ),
            aware.directDI.Instance<AvailabilityPeriodService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentAvailabilityPeriodServiceRef().superType
                    ), AvailabilityPeriodService::class.java
                ), null
            ),
            aware.directDI.Instance<ExternalPaymentService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentExternalPaymentServiceRef().superType
                    ), ExternalPaymentService::class.java
                ), null
            ),
            aware.directDI.Instance<InAppPaymentContext>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentInAppPaymentContextRef().superType
                    ), InAppPaymentContext::class.java
                ), null
            ),
            aware.directDI.Instance<GooglePlayPaymentService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentGooglePlayPaymentServiceRef().superType
                    ), GooglePlayPaymentService::class.java
                ), null
            ),
            aware.directDI.Instance<AppStorePaymentService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentAppStorePaymentServiceRef().superType
                    ), AppStorePaymentService::class.java
                ), null
            ),
        )
    }
}
