/*
 * Creates a VodGenresInteractorImpl from the API client and two tagged ChannelListenerRepository
 * bindings, one carrying VodGenre values and one carrying Unit signals.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.vodSorting.genre.VodGenresInteractorImpl
import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.vod.model.VodGenre
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object VodGenresInteractorBinding : (NoArgBindingDI<*>) -> VodGenresInteractorImpl {
    override fun invoke(singleton: NoArgBindingDI<*>): VodGenresInteractorImpl {
        // The Unit repository has its own tag, which keeps it apart from the sorting binding's
        // Unit repository of the same type.
        return VodGenresInteractorImpl(
            singleton.instance<ApiClientService>(),
            singleton.instance<ChannelListenerRepository<VodGenre>>("VOD_GENRES_REPOSITORY"),
            singleton.instance<ChannelListenerRepository<Unit>>("VOD_VIEW_LIFECYCLE_GENRES_REPOSITORY")
        )
    }
}
