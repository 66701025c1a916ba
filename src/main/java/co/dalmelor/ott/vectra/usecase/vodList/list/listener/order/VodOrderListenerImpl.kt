/*
 * Listens for VOD sort order changes by handing the work to two listeners resolved from the
 * dependency container under constructor-supplied tags. Each start method launches a coroutine in
 * the given scope. The listener is first used inside that coroutine, so the lazy `by instance`
 * delegate resolves it there rather than at construction.
 */
package co.dalmelor.ott.vectra.usecase.vodList.list.listener.order

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.vodSorting.sorting.VodSortingInteractor
import co.dalmelor.ott.vectra.usecase.shared.asyncListeners.AsyncOperationListener
import co.dalmelor.ott.vectra.usecase.shared.asyncListeners.ViewLifecycleAsyncListener
import co.dalmelor.ott.vectra.usecase.vodList.list.listener.items.VodListItemsListener
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

abstract class VodOrderListenerImpl(
    coroutineContext: CoroutineContext,
    private val coroutineScope: CoroutineScope,
    asyncOperationListenerTag: String,
    viewLifecycleListenerTag: String,
) : VodListItemsListener<VodSorting>, DIAware {

    override val di: DI = DiProvider.di

    /**
     * The coroutine context is passed as the factory argument, so the sorting listener is built
     * for that context.
     */
    private val listener: AsyncOperationListener<VodSorting> by instance(
        tag = asyncOperationListenerTag,
        arg = coroutineContext
    )

    private val viewLifecycleListener: ViewLifecycleAsyncListener<VodSortingInteractor> by instance(
        tag = viewLifecycleListenerTag
    )

    override fun startListeningForChange(beforeAction: () -> Unit, afterAction: (VodSorting) -> Unit) {
        coroutineScope.launch {
            // A null sorting is dropped here, so afterAction only ever receives a non-null value.
            listener.onStartListening(beforeAction) { sorting -> sorting?.let(afterAction) }
        }
    }

    override fun listenToViewLifecycleChanges(afterAction: () -> Unit) {
        coroutineScope.launch {
            viewLifecycleListener.onStartListening(afterAction = { afterAction() })
        }
    }
}
