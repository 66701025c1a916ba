/*
 * A RecyclerView adapter over its own mutable item list: each holder, inflated from a subclass
 * layout, is bound by calling its bind with the item at that position.
 */
package co.dalmelor.ott.android.vectra.common.view.base.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.replacing.ItemViewHolder

abstract class ItemReplacingRecyclerAdapter<ItemType, ViewHolderType : ItemViewHolder<ItemType>>(val items: MutableList<ItemType> = mutableListOf())
    : RecyclerView.Adapter<ItemViewHolder<ItemType>>() {

    abstract fun getViewHolderLayoutId(viewType: Int): Int

    abstract fun createViewHolder(view: View, viewType: Int): ItemViewHolder<ItemType>

    private fun createView(parent: ViewGroup, viewType: Int): View = LayoutInflater.from(parent.context).inflate(getViewHolderLayoutId(viewType), parent, false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<ItemType> {
        return createViewHolder(createView(parent, viewType), viewType)
    }

    override fun onBindViewHolder(holder: ItemViewHolder<ItemType>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Swaps the contents without notifying RecyclerView, so the caller must notify afterwards.
     */
    fun replaceItems(items: List<ItemType>) {
        this.items.clear()
        this.items.addAll(items)
    }

    fun addItemAndNotifyAboutChange(item: ItemType) {
        items.add(item)
        // After the add, the new item sits at size minus one, so four items put it at index 3.
        notifyItemInserted(itemCount - 1)
    }
}
