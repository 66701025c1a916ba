/*
 * Builds a SectionsInteractorImpl from five Kodein lookups. Two of them are services,
 * SectionsService and EpgService, and three are other interactors: favourites, TV NPVR recordings
 * and VOD list. Each type is read from a Sections Ref class through superType and turned into a
 * JVM type token paired with its raw class. Each is then resolved untagged through directDI.
 * Because the three interactors are resolved eagerly inside invoke, each of them must be bound and
 * resolvable whenever this factory runs.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.favourites.FavouritesInteractor
import co.dalmelor.ott.interactor.shared.section.SectionsInteractorImpl
import co.dalmelor.ott.interactor.tvNpvr.TvNpvrRecordingsInteractor
import co.dalmelor.ott.interactor.vodList.VodListInteractor
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.section.SectionsService

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/** Singleton factory building [SectionsInteractorImpl] from its Kodein dependencies. */
internal object SectionsInteractorProvider : (NoArgBindingDI<Any>) -> SectionsInteractorImpl {
    /**
     * Each token from typeToken is cast to a specific JVMTypeToken, and these casts cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(binding: NoArgBindingDI<Any>): SectionsInteractorImpl {
        // Arguments are positional and must match the SectionsInteractorImpl constructor order:
        // sections service, favourites, recordings, EPG, then VOD list. If any untagged binding is
        // missing, Kodein throws here and no interactor is built.
        return SectionsInteractorImpl(
            binding.directDI.Instance<SectionsService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        SectionsSectionsServiceRef().superType
                    ) as JVMTypeToken<SectionsService>, SectionsService::class.java
                ), null
            ),
            binding.directDI.Instance<FavouritesInteractor>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        SectionsFavouritesInteractorRef().superType
                    ) as JVMTypeToken<FavouritesInteractor>, FavouritesInteractor::class.java
                ), null
            ),
            binding.directDI.Instance<TvNpvrRecordingsInteractor>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        SectionsTvNpvrRecordingsInteractorRef().superType
                    ) as JVMTypeToken<TvNpvrRecordingsInteractor>, TvNpvrRecordingsInteractor::class.java
                ), null
            ),
            binding.directDI.Instance<EpgService>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        SectionsEpgServiceRef().superType
                    ) as JVMTypeToken<EpgService>, EpgService::class.java
                ), null
            ),
            binding.directDI.Instance<VodListInteractor>(
                GenericJVMTypeTokenDelegate(
                    typeToken(
                        SectionsVodListInteractorRef().superType
                    ) as JVMTypeToken<VodListInteractor>, VodListInteractor::class.java
                ), null
            ),
        )
    }
}
