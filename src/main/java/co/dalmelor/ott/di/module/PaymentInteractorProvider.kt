/*
 * Builds a PaymentInteractorImpl by resolving each of its thirteen constructor dependencies from
 * the Kodein container passed to invoke. Every dependency follows the same pattern. A sibling
 * TypeReference subclass is instantiated, and its superType gives the full generic Type. typeToken
 * turns that Type into a JVM type token, and GenericJVMTypeTokenDelegate pairs the token with the
 * raw class. directDI.Instance then looks the binding up with a null tag. The object holds no
 * state, and each invoke call performs all thirteen lookups again and constructs a new interactor
 * from the results.
 */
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

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/** Singleton factory building [PaymentInteractorImpl] from its Kodein dependencies. */
internal object PaymentInteractorProvider : (NoArgBindingDI<Any>) -> PaymentInteractorImpl {
    /**
     * The casts from the token that typeToken returns to a JVMTypeToken of the specific service
     * are unchecked, because the type argument is known only through the reflected Type taken from
     * the Ref class, and this annotation silences those warnings. The compiler cannot catch a Ref
     * whose type argument differs from the cast and class literal beside it, so all three must
     * name the same type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(binding: NoArgBindingDI<Any>): PaymentInteractorImpl {
        // Arguments are passed positionally, so their order must match the PaymentInteractorImpl
        // constructor parameters. Each Instance call returns its own type, so swapping two entries
        // of different types fails to compile. Each lookup uses a null tag, so only the untagged
        // binding of that type is found, and if none exists Kodein throws during this call, before
        // the interactor is created. The lookup key depends on the captured type rather than on
        // which Ref class supplies it, so PaymentApiClientServiceRef and
        // RecommendationsApiClientServiceRef request the same ApiClientService binding.
        return PaymentInteractorImpl(
            binding.directDI.Instance<PaymentPinRepository>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentPinRepositoryRef().superType
                    ) as JVMTypeToken<PaymentPinRepository>, PaymentPinRepository::class.java
                ), null
            ),
            binding.directDI.Instance<PaymentService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentServiceRef().superType
                    ) as JVMTypeToken<PaymentService>, PaymentService::class.java
                ), null
            ),
            binding.directDI.Instance<AvailableProductService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentAvailableProductServiceRef().superType
                    ) as JVMTypeToken<AvailableProductService>, AvailableProductService::class.java
                ), null
            ),
            binding.directDI.Instance<PromotionService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentPromotionServiceRef().superType
                    ) as JVMTypeToken<PromotionService>, PromotionService::class.java
                ), null
            ),
            binding.directDI.Instance<SerialNumberInteractor>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentSerialNumberInteractorRef().superType
                    ) as JVMTypeToken<SerialNumberInteractor>, SerialNumberInteractor::class.java
                ), null
            ),
            binding.directDI.Instance<SystemService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentSystemServiceRef().superType
                    ) as JVMTypeToken<SystemService>, SystemService::class.java
                ), null
            ),
            binding.directDI.Instance<ApiClientService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentApiClientServiceRef().superType
                    ) as JVMTypeToken<ApiClientService>, ApiClientService::class.java
                ), null
            ),
            binding.directDI.Instance<AccountService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentAccountServiceRef().superType
                    ) as JVMTypeToken<AccountService>, AccountService::class.java
                ), null
            ),
            binding.directDI.Instance<AvailabilityPeriodService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentAvailabilityPeriodServiceRef().superType
                    ) as JVMTypeToken<AvailabilityPeriodService>, AvailabilityPeriodService::class.java
                ), null
            ),
            binding.directDI.Instance<ExternalPaymentService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentExternalPaymentServiceRef().superType
                    ) as JVMTypeToken<ExternalPaymentService>, ExternalPaymentService::class.java
                ), null
            ),
            binding.directDI.Instance<InAppPaymentContext>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentInAppPaymentContextRef().superType
                    ) as JVMTypeToken<InAppPaymentContext>, InAppPaymentContext::class.java
                ), null
            ),
            binding.directDI.Instance<GooglePlayPaymentService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentGooglePlayPaymentServiceRef().superType
                    ) as JVMTypeToken<GooglePlayPaymentService>, GooglePlayPaymentService::class.java
                ), null
            ),
            binding.directDI.Instance<AppStorePaymentService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        PaymentAppStorePaymentServiceRef().superType
                    ) as JVMTypeToken<AppStorePaymentService>, AppStorePaymentService::class.java
                ), null
            ),
        )
    }
}
