/*
 * Keeps the genre stored on a VOD list view in step with a genre listener built from the given
 * coroutine context and scope. It sends nothing on view lifecycle changes. It opens the genres
 * view before the first value arrives and writes each received genre into the view's
 * sortingWithGenre.
 */
package co.dalmelor.ott.vectra.usecase.vodList.updater.genre

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.vod.model.VodGenre
import co.dalmelor.ott.vectra.usecase.vodList.VodListNavigator
import co.dalmelor.ott.vectra.usecase.vodList.VodListView
import co.dalmelor.ott.vectra.usecase.vodList.list.listener.genre.VodGenreListener
import co.dalmelor.ott.vectra.usecase.vodList.updater.VodListUpdaterImpl
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.DI
import org.kodein.di.DIAware

class VodGenreUpdater(
    coroutineContext: CoroutineContext,
    coroutineScope: CoroutineScope
) : VodListUpdaterImpl<VodGenre>(
    VodGenreListener(
        coroutineContext,
        coroutineScope
    )
), DIAware {
    override val di: DI = DiProvider.di
    override fun sendInitialValue(view: VodListView<VodListNavigator>) = Unit

    override fun beforeValueReceived(view: VodListView<VodListNavigator>) {
        view.showGenresView()
    }

    override fun updateValue(value: VodGenre, view: VodListView<VodListNavigator>) {
        // If sortingWithGenre is null, the received genre is dropped here, although onReload still
        // receives it.
        view.sortingWithGenre?.genre = value
    }
}
