package co.dalmelor.ott.vectra.usecase.vodList.updater

import co.dalmelor.ott.vectra.usecase.vodList.VodListNavigator
import co.dalmelor.ott.vectra.usecase.vodList.VodListView

/**
 * Keeps a VOD list view in step with one of its settings (order or genre).
 */
interface VodListUpdater<Type> {
    fun startInView(view: VodListView<VodListNavigator>)

    fun startListeningForChange(view: VodListView<VodListNavigator>, onReload: (Type) -> Unit)
}
