/*
 * Binds one reminder row: title, subtitle, channel logo, a selection icon and a tap listener on
 * the row root. Through ReminderListCellView the presenter chooses the selected, unselected or
 * hidden icon and the plain or deletable tap action. It can also ask the holder for localized text
 * through getString.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.util.extension.mapToString
import co.dalmelor.ott.android.vectra.common.view.fragment.base.shared.DIProvided
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.reminders.list.ReminderListCellView
import co.dalmelor.ott.vectra.usecase.reminders.model.ReminderTile
import unnamed.makeGone
import unnamed.makeVisible

class RemindersViewHolder(
    private val remoteImageLoader: RemoteImageLoader,
    itemView: View,
) : RecyclerView.ViewHolder(itemView), ReminderListCellView, DIProvided {

    override fun showSelectedIcon() {
        showSelectingIcon(R.drawable.ic_radio_on)
    }

    override fun showUnselectedIcon() {
        showSelectingIcon(R.drawable.ic_radio_off)
    }

    /**
     * Both selection states share one ImageView and differ only by drawable. The view goes through
     * makeVisible each time because hideSelectionIcon may have called makeGone on it during an
     * earlier bind.
     */
    private fun showSelectingIcon(wrappedResId: Int) {
        itemView.findViewById<ImageView>(R.id.itemMovieRecordingEditIv).setImageResource(wrappedResId)
        itemView.findViewById<ImageView>(R.id.itemMovieRecordingEditIv).makeVisible()
    }

    override fun hideSelectionIcon() {
        itemView.findViewById<ImageView>(R.id.itemMovieRecordingEditIv).makeGone()
    }

    override fun setChannelLogoUrl(logoUrl: String?) = with(itemView) {
        // The same channel placeholder is passed for all three drawable arguments of the loader.
        remoteImageLoader.loadDrawableInto(
            logoUrl,
            findViewById<ImageView>(R.id.itemMovieRecordingLogoIv),
            R.drawable.ic_channel_placeholder,
            R.drawable.ic_channel_placeholder,
            R.drawable.ic_channel_placeholder,
        )
    }

    override fun setOnReminderTapAction(action: OnTapAction<ReminderTile>, item: ReminderTile) {
        // Both tap setters attach to the same row view, and setOnClickListener replaces any
        // earlier listener, so only the setter called last takes effect. The item is captured as
        // of this call.
        itemView.findViewById<ConstraintLayout>(R.id.itemMovieRecording).setOnClickListener {
            action.onTap(item)
        }
    }

    override fun setOnDeletableCellTapAction(action: OnTapAction<ReminderTile>, item: ReminderTile) {
        itemView.findViewById<ConstraintLayout>(R.id.itemMovieRecording).setOnClickListener {
            action.onTap(item)
        }
    }

    override fun setSubtitle(subtitle: String) {
        itemView.findViewById<TextView>(R.id.itemMovieRecordingDataTv).text = subtitle
    }

    override fun getString(stringKey: StringKey): String {
        // Resolves the key through the item view's context, so the text comes from that context's
        // resources.
        return itemView.context.mapToString(stringKey)
    }

    override fun setTitleText(title: String) {
        itemView.findViewById<TextView>(R.id.itemMovieRecordingTitleTv).text = title
    }
}
