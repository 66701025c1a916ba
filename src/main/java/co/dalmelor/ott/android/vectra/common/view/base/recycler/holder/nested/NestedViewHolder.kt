/*
 * Base for view holders that contain an inner list and must accept a shared recycled view pool.
 */
package co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.nested

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class NestedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun setViewPool(pool: RecyclerView.RecycledViewPool)
}
