/*
 * Ties a change-observing RecyclerView adapter to a Lifecycle: ON_CREATE starts forwarding
 * ListAdapter changes and ON_DESTROY stops it.
 */
package co.dalmelor.ott.android.vectra.common.view.base.recycler

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.vectra.list.adapter.ListAdapter

abstract class LifecycleObservingRecyclerAdapter<ItemType, ViewType, ViewHolderType : RecyclerView.ViewHolder>
    (listAdapter: ListAdapter<ItemType, ViewType>, lifecycle: Lifecycle)
    : DatasetChangedAwareRecyclerAdapter<ItemType, ViewType, ViewHolderType>(listAdapter), LifecycleObserver {

    init {
        // Registered at construction; a lifecycle already past CREATED dispatches ON_CREATE at
        // once, so observation starts without waiting.
        attachToLifecycle(lifecycle)
    }

    fun attachToLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    fun detachFromLifecycle(lifecycle: Lifecycle) {
        lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        startObservingSourceChanges()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The lifecycle observer itself stays registered until detachFromLifecycle is called.
        stopObservingAdapter()
    }
}
