/*
 * Item-binding view holder that also hosts an inner list and must accept a shared recycled view
 * pool.
 */
package co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.replacing

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class NestedReplacingItemViewHolder<ItemType>(
  itemView: View
) : ItemViewHolder<ItemType>(itemView) {
  abstract fun setViewPool(pool: RecyclerView.RecycledViewPool)
}
