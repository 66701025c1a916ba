/*
 * Base for view holders that receive one item of a given type through bind.
 */
package co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.replacing

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder<ItemType>(
  itemView: View
) : RecyclerView.ViewHolder(itemView) {
  abstract fun bind(item: ItemType)
}
