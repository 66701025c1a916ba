/*
 * Base class that ties one listener of values of Type to a VOD list view. startInView gives
 * sendInitialValue to the listener as a callback for view lifecycle changes.
 * startListeningForChange registers a change callback that runs beforeValueReceived first. For
 * each non-null value, that callback calls updateValue, then the caller's onReload, then registers
 * itself again. Subclasses supply the three hooks.
 */
package co.dalmelor.ott.vectra.usecase.vodList.updater

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.vectra.usecase.vodList.VodListNavigator
import co.dalmelor.ott.vectra.usecase.vodList.VodListView
import co.dalmelor.ott.vectra.usecase.vodList.list.listener.items.VodListItemsListener
import org.kodein.di.DI
import org.kodein.di.DIAware

/**
 * @param Type type returned from listener
 */
abstract class VodListUpdaterImpl<Type>(
    private val listener: VodListItemsListener<Type>
) : VodListUpdater<Type>, DIAware {

    override val di: DI = DiProvider.di

    override fun startInView(view: VodListView<VodListNavigator>) {
        listener.listenToViewLifecycleChanges { sendInitialValue(view) }
    }

    override fun startListeningForChange(view: VodListView<VodListNavigator>, onReload: (Type) -> Unit) {
        listenForChange(view, onReload, doBefore = { beforeValueReceived(view) })
    }

    /**
     * Only the first registration passes the caller's doBefore. Later registrations use the empty
     * default, so beforeValueReceived is never handed to them. A null value neither updates the
     * view nor registers again.
     */
    private fun listenForChange(view: VodListView<VodListNavigator>, onReload: (Type) -> Unit, doBefore: () -> Unit = {}) {
        listener.startListeningForChange(
            doBefore,
            doWhenChanged = {
                if (it != null) {
                    // updateValue runs before onReload, so the view's stored value has already
                    // changed when the reload callback runs.
                    updateValue(it, view)
                    onReload(it)
                    listenForChange(view, onReload)
                }
            }
        )
    }

    abstract fun sendInitialValue(view: VodListView<VodListNavigator>)
    abstract fun beforeValueReceived(view: VodListView<VodListNavigator>)
    abstract fun updateValue(value: Type, view: VodListView<VodListNavigator>)
}
