/*
 * Shows payment tiles from a shared list adapter as RecyclerView rows. The base class observes the
 * given lifecycle and holds the list data. This subclass only picks the row layout and builds the
 * holders, passing each one the image loader.
 */
package co.dalmelor.ott.android.vectra.view.payment.adapter

import android.view.View
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.PaymentViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.payment.list.PaymentCellView
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentTile

class PaymentRecyclerAdapter(
    private val remoteImageLoader: RemoteImageLoader,
    lifecycle: Lifecycle,
    adapter: ListAdapter<PaymentTile, PaymentCellView>
) : LifecycleObservingRecyclerAdapter<PaymentTile, PaymentCellView, PaymentViewHolder>(adapter, lifecycle) {

    /**
     * Returns the same layout whatever the view type, so every payment row looks the same.
     */
    override fun getViewHolderLayoutId(viewType: Int): Int {
        return R.layout.item_payment
    }

    override fun createViewHolder(view: View, viewType: Int): PaymentViewHolder {
        return PaymentViewHolder(remoteImageLoader, view)
    }
}
