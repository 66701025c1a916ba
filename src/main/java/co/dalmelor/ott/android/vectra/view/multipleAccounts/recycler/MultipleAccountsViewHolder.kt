/*
 * Acts as both the row holder and the cell view. The list logic pushes a tile's profile name,
 * login and tap handler through these setters, and each setter writes straight into the inflated
 * row. Views are found by id on every call.
 */
package co.dalmelor.ott.android.vectra.view.multipleAccounts.recycler

import android.view.View
import android.widget.TextView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.BaseViewHolder
import co.dalmelor.ott.vectra.usecase.multipleAccounts.list.MultipleAccountCellView
import co.dalmelor.ott.vectra.usecase.multipleAccounts.model.MultipleAccountTile

/**
 * Implementation of [BaseViewHolder] with all necessary methods implemented.
 */
class MultipleAccountsViewHolder(
    itemView: View
) : BaseViewHolder(itemView), MultipleAccountCellView {

    /**
     * A null profileName leaves the TextView empty.
     */
    override fun setTitle(profileName: String?) {
        itemView.findViewById<TextView>(R.id.itemProfileNameTv).text = profileName
    }

    override fun setSubtitle(login: String) {
        itemView.findViewById<TextView>(R.id.itemAccountLoginTv).text = login
    }

    /**
     * This replaces any earlier click listener on the row, so a recycled holder fires only for the
     * item bound last.
     */
    override fun setOnTapAction(action: (MultipleAccountTile) -> Unit, item: MultipleAccountTile) {
        itemView.setOnClickListener { action.invoke(item) }
    }
}
