/*
 * Registers tagged listeners that run interactor work for VOD sorting, genres, descriptions with
 * metadata, channel details and play commands. Factory bindings take a CoroutineContext when
 * retrieved, so each caller chooses the context its listener runs in. Provider bindings take no
 * argument and build a new listener on every retrieval. Every listener gets its interactor from
 * the container at the moment it is built.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import co.dalmelor.ott.interactor.channelDetails.ChannelDetailsInteractor
import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.interactor.shared.description.VodDescriptionWithMetadataInteractor
import co.dalmelor.ott.interactor.vodSorting.genre.VodGenresInteractor
import co.dalmelor.ott.interactor.vodSorting.sorting.VodSortingInteractor
import co.dalmelor.ott.service.vod.model.VodGenre
import co.dalmelor.ott.vectra.usecase.shared.asyncListeners.AsyncOperationListener
import co.dalmelor.ott.vectra.usecase.shared.asyncListeners.AsyncOperationListenerImpl
import co.dalmelor.ott.vectra.usecase.shared.asyncListeners.ViewLifecycleAsyncListener
import co.dalmelor.ott.vectra.usecase.shared.description.VodDescriptionWithMetadata
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting
import kotlin.coroutines.CoroutineContext
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.instance
import org.kodein.di.provider

/**
 * Several bindings share a generic type family, so a lookup must give both the exact type and the
 * tag to reach the right entry.
 */
val asyncListenerModule = DI.Module(name = "ASYNC_LISTENER") {
    // Because this is a factory, it has to be retrieved as a factory and called with a
    // CoroutineContext; a plain instance lookup has no way to pass that argument.
    bind<AsyncOperationListener<VodSorting>>(tag = "VOD_SORTING_ASYNC_LISTENER") with factory { coroutineContext: CoroutineContext ->
        AsyncOperationListenerImpl(
            interactor = instance<VodSortingInteractor>(),
            coroutineContext
        )
    }
    bind<AsyncOperationListener<VodGenre>>(tag = "VOD_GENRE_ASYNC_LISTENER") with factory { coroutineContext: CoroutineContext ->
        AsyncOperationListenerImpl(
            interactor = instance<VodGenresInteractor>(),
            coroutineContext
        )
    }

    // Two retrievals yield two separate listeners, each wrapping whatever VodSortingInteractor the
    // container returns at that time.
    bind<ViewLifecycleAsyncListener<VodSortingInteractor>>(tag = "VOD_VIEW_LIFECYCLE_SORTING_ASYNC_LISTENER") with provider {
        ViewLifecycleAsyncListener(
            interactor = instance<VodSortingInteractor>()
        )
    }
    bind<ViewLifecycleAsyncListener<VodGenresInteractor>>(tag = "VOD_VIEW_LIFECYCLE_GENRE_ASYNC_LISTENER") with provider {
        ViewLifecycleAsyncListener(
            interactor = instance<VodGenresInteractor>()
        )
    }

    bind<AsyncOperationListener<VodDescriptionWithMetadata>>(tag = "VOD_DESCRIPTION_WITH_METADATA_ASYNC_LISTENER") with factory { coroutineContext: CoroutineContext ->
        AsyncOperationListenerImpl(
            interactor = instance<VodDescriptionWithMetadataInteractor>(),
            coroutineContext
        )
    }
    bind<ViewLifecycleAsyncListener<VodDescriptionWithMetadataInteractor>>(tag = "VOD_VIEW_LIFECYCLE_DESCRIPTION_WITH_METADATA_ASYNC_LISTENER") with provider {
        ViewLifecycleAsyncListener(
            interactor = instance<VodDescriptionWithMetadataInteractor>()
        )
    }
    bind<ViewLifecycleAsyncListener<ChannelDetailsInteractor>>(tag = "PLAYER_VIEW_LIFECYCLE_ASYNC_LISTENER") with provider {
        ViewLifecycleAsyncListener(
            interactor = instance<ChannelDetailsInteractor>()
        )
    }
    // This is bound to the concrete AsyncOperationListenerImpl type with two type parameters, not
    // to the AsyncOperationListener interface, so lookups must request that exact type. Its
    // interactor comes from the binding tagged PLAY_COMMAND_INTERACTOR.
    bind<AsyncOperationListenerImpl<PlayCommandParameters, ChangesInteractor<PlayCommandParameters>>>(tag = "PLAY_COMMAND_ASYNC_LISTENER") with factory { coroutineContext: CoroutineContext ->
        AsyncOperationListenerImpl(
            interactor = instance<ChangesInteractor<PlayCommandParameters>>(tag = "PLAY_COMMAND_INTERACTOR"),
            coroutineContext
        )
    }
}
