/*
 * Builds a RemoteTvProgrammeInteractor from four Kodein lookups: EpgService,
 * RestrictAccessContentService, AccountService and GenreRepository. Each type is read from a
 * RemoteTvProgramme Ref class through superType and wrapped as a type token together with its raw
 * class. Each is then resolved through directDI with no tag, once per invoke call.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.tvProgramme.RemoteTvProgrammeInteractor
import co.dalmelor.ott.repository.genre.GenreRepository
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/** Singleton factory building [RemoteTvProgrammeInteractor] from its Kodein dependencies. */
internal object RemoteTvProgrammeInteractorProvider : (NoArgBindingDI<Any>) -> RemoteTvProgrammeInteractor {
    /**
     * Silences the unchecked casts of each reflected token to its specific JVMTypeToken, which
     * cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(binding: NoArgBindingDI<Any>): RemoteTvProgrammeInteractor {
        // The four arguments are positional and must stay in the constructor's parameter order.
        // Keys depend only on the type, so this EpgService and AccountService resolve the same
        // bindings that the ChannelSection, Sections and Payment Refs for those types request.
        return RemoteTvProgrammeInteractor(
            binding.directDI.Instance<EpgService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        RemoteTvProgrammeEpgServiceRef().superType
                    ) as JVMTypeToken<EpgService>, EpgService::class.java
                ), null
            ),
            binding.directDI.Instance<RestrictAccessContentService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        RemoteTvProgrammeRestrictAccessContentServiceRef().superType

                    ) as JVMTypeToken<RestrictAccessContentService>, RestrictAccessContentService::class.java
                ), null
            ),
            binding.directDI.Instance<AccountService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        RemoteTvProgrammeAccountServiceRef().superType
                    ) as JVMTypeToken<AccountService>, AccountService::class.java
                ), null
            ),
            binding.directDI.Instance<GenreRepository>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        RemoteTvProgrammeGenreRepositoryRef().superType
                    ) as JVMTypeToken<GenreRepository>, GenreRepository::class.java
                ), null
            )
        )
    }
}
