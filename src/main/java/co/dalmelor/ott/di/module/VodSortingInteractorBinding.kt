/*
 * Creates a VodSortingInteractorImpl from two tagged ChannelListenerRepository bindings, one
 * carrying VodSorting values and one carrying Unit signals.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.vodSorting.sorting.VodSortingInteractorImpl
import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object VodSortingInteractorBinding : (NoArgBindingDI<*>) -> VodSortingInteractorImpl {
    override fun invoke(singleton: NoArgBindingDI<*>): VodSortingInteractorImpl {
        // Both arguments resolve by tag. The Unit repository's tag differs from the genres one, so
        // each interactor can receive its own lifecycle channel.
        return VodSortingInteractorImpl(
            singleton.instance<ChannelListenerRepository<VodSorting>>("VOD_SORTING_REPOSITORY"),
            singleton.instance<ChannelListenerRepository<Unit>>("VOD_VIEW_LIFECYCLE_SORTING_REPOSITORY")
        )
    }
}
