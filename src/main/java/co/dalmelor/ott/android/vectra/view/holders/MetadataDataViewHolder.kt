/*
 * Binds one ProgrammeInfo row. The title is mapped to a string resource when possible and
 * otherwise shown as given, the information text is shown beside it, and a tap on the row goes to
 * the click handler.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.TextView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.extension.tryToMapStringToStringResourceOrDefault
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.replacing.ItemViewHolder
import co.dalmelor.ott.android.vectra.view.details.programme.metadataRecycler.MetadataClickHandler
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeInfo

class MetadataDataViewHolder(itemView: View,
                             private val metadataClickHandler: MetadataClickHandler) :
    ItemViewHolder<ProgrammeInfo>(itemView) {

    override fun bind(item: ProgrammeInfo) {

        itemView.findViewById<TextView>(R.id.itemProgrammeInfoDataTitleTv).text =
            itemView.context.tryToMapStringToStringResourceOrDefault(item.title)
        itemView.findViewById<TextView>(R.id.itemProgrammeInfoDataInformationTv).text =
            item.information
        // The whole row passes its information text to onCastNameClick. Every metadata row bound
        // here does so, whatever its title.
        itemView.setOnClickListener {
            metadataClickHandler.onCastNameClick(item.information)
        }

    }
}
