/*
 * Keeps the sorting stored on a VOD list view in step with a sorting listener built from the given
 * coroutine context and scope. On view lifecycle changes it pushes the view's current sorting to
 * the VOD list interactor. It opens the sorting view before the first value arrives and writes
 * each received sorting back into sortingWithGenre.
 */
package co.dalmelor.ott.vectra.usecase.vodList.updater.order

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.vodList.VodListInteractor
import co.dalmelor.ott.vectra.usecase.vodList.VodListNavigator
import co.dalmelor.ott.vectra.usecase.vodList.VodListView
import co.dalmelor.ott.vectra.usecase.vodList.list.listener.order.VodOrderListener
import co.dalmelor.ott.vectra.usecase.vodList.updater.VodListUpdaterImpl
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class VodOrderUpdater(
    coroutineContext: CoroutineContext,
    coroutineScope: CoroutineScope
) : VodListUpdaterImpl<VodSorting>(VodOrderListener(coroutineContext, coroutineScope)), DIAware {
    override val di: DI = DiProvider.di
    /**
     * Resolved lazily by Kodein from the di property above, which is DiProvider.di.
     */
    private val interactor: VodListInteractor by instance()

    override fun sendInitialValue(view: VodListView<VodListNavigator>) {
        // Nothing is sent when either sortingWithGenre or its sorting is null.
        view.sortingWithGenre?.sorting?.let {
            interactor.sendSorting(it)
        }
    }

    override fun beforeValueReceived(view: VodListView<VodListNavigator>) {
        view.showSortingView()
    }

    override fun updateValue(value: VodSorting, view: VodListView<VodListNavigator>) {
        view.sortingWithGenre?.sorting = value
    }
}
