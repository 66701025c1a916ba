/*
 * Outer adapter of the metadata list, where each item is a titled section of ProgrammeInfo shown
 * with one layout. The click handler given to this adapter is passed to every section holder.
 */
package co.dalmelor.ott.android.vectra.view.details.programme.metadataRecycler

import android.view.View
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.ItemReplacingRecyclerAdapter
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.replacing.NestedReplacingItemViewHolder
import co.dalmelor.ott.android.vectra.view.holders.MetadataViewHolder
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeDetailsTitledSection
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeInfo

class MetadataRecyclerAdapter(
    private val metadataClickHandler: MetadataClickHandler
) : ItemReplacingRecyclerAdapter<ProgrammeDetailsTitledSection<ProgrammeInfo>, MetadataViewHolder>() {

    override fun getViewHolderLayoutId(viewType: Int): Int = R.layout.item_programme_info

    /**
     * The declared return type is the NestedReplacingItemViewHolder base, while the object built
     * is a MetadataViewHolder.
     */
    override fun createViewHolder(view: View, viewType: Int): NestedReplacingItemViewHolder<ProgrammeDetailsTitledSection<ProgrammeInfo>> = MetadataViewHolder(view, metadataClickHandler)
}
