/*
 * Base for list view holders that resolve string keys to text through the item view's own context,
 * so subclasses can look up text without holding a separate context reference.
 */
package co.dalmelor.ott.android.vectra.common.view.base.recycler.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.common.util.extension.mapToString
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), StringFromStringKeyProvider {

    override fun getString(stringKey: StringKey): String = itemView.context.mapToString(stringKey)
}
