/*
 * Adapter for a flat list of ProgrammeInfo rows, using one layout whatever the view type.
 */
package co.dalmelor.ott.android.vectra.view.details.programme.metadataRecycler

import android.view.View
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.ItemReplacingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.MetadataDataViewHolder
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeInfo

class MetadataDataRecyclerAdapter(
    private val metadataClickHandler: MetadataClickHandler
) : ItemReplacingRecyclerAdapter<ProgrammeInfo, MetadataDataViewHolder>() {

    override fun getViewHolderLayoutId(viewType: Int): Int = R.layout.item_programme_info_data

    /**
     * Each holder receives the same click handler, so any row can report a cast-name tap to it.
     */
    override fun createViewHolder(view: View, viewType: Int): MetadataDataViewHolder = MetadataDataViewHolder(view, metadataClickHandler)
}
