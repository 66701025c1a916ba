/*
 * Builds a PrefetchInteractorImpl by resolving EpgService, ChannelsRefreshService,
 * RestrictAccessContentService and AccountService from the binding's direct DI, one Instance call
 * per constructor argument, in that order. Each token comes from a TypeReference subclass whose
 * superType is the wanted interface. The token depends only on that type, so
 * PrefetchAccountServiceTypeRef and DiagnosticsAccountServiceTypeRef both match the same untagged
 * AccountService binding.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.prefetch.PrefetchInteractorImpl
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.epg.ChannelsRefreshService
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Implementing the no-arg binding function type lets this object be passed straight to a Kodein
 * binding.
 */
internal object PrefetchInteractorBinding : (NoArgBindingDI<Any>) -> PrefetchInteractorImpl {
    /**
     * The four casts are unchecked since the token's type argument is only known at runtime; the
     * suppression silences that warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(binding: NoArgBindingDI<Any>) = PrefetchInteractorImpl(
        binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(PrefetchEpgServiceTypeRef().superType) as JVMTypeToken<EpgService>,
                EpgService::class.java
            ),
            null
        ),
        binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(PrefetchChannelsRefreshServiceTypeRef().superType) as JVMTypeToken<ChannelsRefreshService>,
                ChannelsRefreshService::class.java
            ),
            null
        ),
        binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(PrefetchRestrictAccessContentServiceTypeRef().superType) as JVMTypeToken<RestrictAccessContentService>,
                RestrictAccessContentService::class.java
            ),
            null
        ),
        binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(PrefetchAccountServiceTypeRef().superType) as JVMTypeToken<AccountService>,
                AccountService::class.java
            ),
            null
        )
    )
}
