/*
 * Binds one recording row: it sets the title, subtitle and recording icon, and routes taps to an
 * OnTapAction together with the RecordingTile shown. A single trailing ImageView serves as the
 * selection marker: showSelectedIcon and showUnselectedIcon swap its drawable and reveal it, and
 * hideSelectionIcon collapses it.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.BaseViewHolder
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.recordings.list.RecordingCellView
import co.dalmelor.ott.vectra.usecase.shared.model.RecordingTile

import unnamed.makeGone
import unnamed.makeVisible

class RecordingListViewHolder(itemView: View) : BaseViewHolder(itemView), RecordingCellView {

    override fun setOnDeletableCellTapAction(action: OnTapAction<RecordingTile>, item: RecordingTile) {
        // The tile is captured in the listener, so the tap reports the item bound at that moment.
        // Each bind replaces the previous listener.
        itemView.setOnClickListener { action.onTap(item) }
    }

    override fun setTitleText(title: String) {
        itemView.findViewById<TextView>(R.id.itemMovieRecordingTitleTv).text = title
    }

    override fun setSubtitleText(subtitle: String) {
        itemView.findViewById<TextView>(R.id.itemMovieRecordingDataTv).text = subtitle
    }

    override fun showRecordingIcon() {
        itemView.findViewById<ImageView>(R.id.itemMovieRecordingLogoIv).makeVisible()
    }

    override fun showSelectedIcon() {
        showSelectingIcon(R.drawable.ic_radio_on)
    }

    override fun showUnselectedIcon() {
        showSelectingIcon(R.drawable.ic_radio_off)
    }

    override fun hideSelectionIcon() {
        itemView.findViewById<ImageView>(R.id.itemMovieRecordingEditIv).makeGone()
    }

    /**
     * Sets the drawable before making the view visible. Both selection states go through here, so
     * either one undoes an earlier hideSelectionIcon.
     */
    private fun showSelectingIcon(drawableResId: Int) {
        itemView.findViewById<ImageView>(R.id.itemMovieRecordingEditIv).setImageResource(drawableResId)
        itemView.findViewById<ImageView>(R.id.itemMovieRecordingEditIv).makeVisible()
    }

}
