/*
 * Binds a titled section of programme details. The section title is mapped to a string resource,
 * and the section's elements go into a nested RecyclerView through a MetadataDataRecyclerAdapter
 * that shares this holder's click handler.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.extension.mapStringToStringResource
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.replacing.NestedReplacingItemViewHolder
import co.dalmelor.ott.android.vectra.view.details.programme.metadataRecycler.MetadataClickHandler
import co.dalmelor.ott.android.vectra.view.details.programme.metadataRecycler.MetadataDataRecyclerAdapter
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeDetailsTitledSection
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeInfo

class MetadataViewHolder(itemView: View,
                         private val metadataClickHandler: MetadataClickHandler) :
    NestedReplacingItemViewHolder<ProgrammeDetailsTitledSection<ProgrammeInfo>>(itemView) {

    /**
     * Lets the outer list hand in one shared recycled view pool, so inner rows can be reused
     * across sections instead of being inflated again for each one.
     */
    override fun setViewPool(pool: RecyclerView.RecycledViewPool) {
        itemView.findViewById<RecyclerView>(R.id.itemProgrammeInfoDataRv)
                .setRecycledViewPool(pool)
    }

    override fun bind(item: ProgrammeDetailsTitledSection<ProgrammeInfo>) {
        itemView.findViewById<TextView>(R.id.itemProgrammeInfoTitleTv).text = itemView.context.mapStringToStringResource(item.title)
        val dataRecycler = itemView.findViewById<RecyclerView>(R.id.itemProgrammeInfoDataRv)
        // Tells RecyclerView that changes to the adapter's contents do not change the recycler's
        // own size, which spares it a relayout on updates.
        dataRecycler.setHasFixedSize(true)
        // A new adapter is built on every bind, so the nested list never holds the previous
        // section's items. The also block fills it through replaceItems before it is attached to
        // the recycler.
        dataRecycler.adapter = MetadataDataRecyclerAdapter(metadataClickHandler).also {
            it.replaceItems(item.elements)
        }
    }


}
