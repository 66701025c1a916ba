/*
 * Bridges the item-list listener contract to two tag-selected Kodein bindings: an async-operation
 * listener for genres and a view-lifecycle listener. Subclasses supply only the tags, and each
 * start method runs its listener in a new coroutine.
 */
package co.dalmelor.ott.vectra.usecase.vodList.list.listener.genre

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.vodSorting.genre.VodGenresInteractor
import co.dalmelor.ott.service.vod.model.VodGenre
import co.dalmelor.ott.vectra.usecase.shared.asyncListeners.AsyncOperationListener
import co.dalmelor.ott.vectra.usecase.shared.asyncListeners.ViewLifecycleAsyncListener
import co.dalmelor.ott.vectra.usecase.vodList.list.listener.items.VodListItemsListener

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

abstract class VodGenreListenerImpl(
    coroutineContext: CoroutineContext,
    private val coroutineScope: CoroutineScope,
    asyncOperationListenerTag: String,
    viewLifecycleListenerTag: String
) : VodListItemsListener<VodGenre>, DIAware {

    /**
     * The `by instance` delegates below are resolved lazily from this container.
     */
    override val di: DI = DiProvider.di

    /**
     * The tag picks the binding and coroutineContext is passed to it as the factory argument.
     */
    private val listener: AsyncOperationListener<VodGenre> by instance(
        tag = asyncOperationListenerTag,
        arg = coroutineContext
    )

    private val viewLifecycleListener: ViewLifecycleAsyncListener<VodGenresInteractor> by instance(
        tag = viewLifecycleListenerTag
    )

    override fun startListeningForChange(
        beforeAction: () -> Unit,
        afterAction: (VodGenre) -> Unit
    ) {
        // Returns at once; the Job is discarded, so cancellation follows coroutineScope.
        coroutineScope.launch {
            // A null genre is dropped and afterAction runs only for non-null values.
            listener.onStartListening(beforeAction = beforeAction, afterAction = { genre -> genre?.let(afterAction) })
        }
    }

    override fun listenToViewLifecycleChanges(afterAction: () -> Unit) {
        coroutineScope.launch {
            // Wrapped so afterAction is called with no arguments.
            viewLifecycleListener.onStartListening(afterAction = { afterAction() })
        }
    }
}
