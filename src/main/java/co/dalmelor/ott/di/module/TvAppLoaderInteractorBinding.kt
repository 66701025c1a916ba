/*
 * Builds a TvAppLoaderInteractorImpl from seven dependencies taken from the binding's direct DI:
 * AppLoaderInteractor, PrefetchInteractor, SerialNumberInteractor,
 * ReloadSubscriberLocalActiveInteractor, LogoInteractor, SystemService and
 * UserPropertyFirebaseAnalyticsInteractor, passed positionally in that order. Each comes from a
 * TypeReference subclass whose superType is the wanted type, wrapped by typeToken and
 * GenericJVMTypeTokenDelegate. Adding a constructor parameter means adding a matching
 * TypeReference subclass and Instance call in the same position. Arguments are evaluated left to
 * right, so the lookups run in that order.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.analytics.UserPropertyFirebaseAnalyticsInteractor
import co.dalmelor.ott.interactor.appLoader.AppLoaderInteractor
import co.dalmelor.ott.interactor.logo.LogoInteractor
import co.dalmelor.ott.interactor.prefetch.PrefetchInteractor
import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import co.dalmelor.ott.interactor.subscriber.ReloadSubscriberLocalActiveInteractor
import co.dalmelor.ott.interactor.tvAppLoader.TvAppLoaderInteractorImpl
import co.dalmelor.ott.service.account.system.service.SystemService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Implementing the no-arg binding function type lets this object be handed to a Kodein binding.
 * The seven token casts are unchecked because each token's type argument is only known at runtime;
 * the suppression silences those warnings. A PrefetchInteractor or SerialNumberInteractor resolved
 * here comes from whatever untagged binding the container holds for that interface.
 */
internal object TvAppLoaderInteractorBinding : (NoArgBindingDI<Any>) -> TvAppLoaderInteractorImpl {
    // Each dependency is resolved untagged from the binding's direct DI.
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(binding: NoArgBindingDI<Any>) = TvAppLoaderInteractorImpl(
        binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(TvAppLoaderAppLoaderInteractorTypeRef().superType) as JVMTypeToken<AppLoaderInteractor>,
                AppLoaderInteractor::class.java
            ),
            null
        ),
        binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(TvAppLoaderPrefetchInteractorTypeRef().superType) as JVMTypeToken<PrefetchInteractor>,
                PrefetchInteractor::class.java
            ),
            null
        ),
        binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(TvAppLoaderSerialNumberInteractorTypeRef().superType) as JVMTypeToken<SerialNumberInteractor>,
                SerialNumberInteractor::class.java
            ),
            null
        ),
        binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(TvAppLoaderReloadSubscriberLocalActiveInteractorTypeRef().superType) as JVMTypeToken<ReloadSubscriberLocalActiveInteractor>,
                ReloadSubscriberLocalActiveInteractor::class.java
            ),
            null
        ),
        binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(TvAppLoaderLogoInteractorTypeRef().superType) as JVMTypeToken<LogoInteractor>,
                LogoInteractor::class.java
            ),
            null
        ),
        binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(TvAppLoaderSystemServiceTypeRef().superType) as JVMTypeToken<SystemService>,
                SystemService::class.java
            ),
            null
        ),
        binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(TvAppLoaderUserPropertyFirebaseAnalyticsInteractorTypeRef().superType) as JVMTypeToken<UserPropertyFirebaseAnalyticsInteractor>,
                UserPropertyFirebaseAnalyticsInteractor::class.java
            ),
            null
        ),
    )
}
