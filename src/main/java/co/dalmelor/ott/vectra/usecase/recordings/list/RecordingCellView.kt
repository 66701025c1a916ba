/*
 * Describes a recording row in delete mode that shows a title, a subtitle and a recording icon.
 * Its delete-mode tap is bound together with its RecordingTile.
 */
package co.dalmelor.ott.vectra.usecase.recordings.list

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModeCellView
import co.dalmelor.ott.vectra.usecase.shared.model.RecordingTile

interface RecordingCellView : DeleteModeCellView {
    fun setTitleText(title: String)

    fun setSubtitleText(subtitle: String)

    fun showRecordingIcon()

    fun setOnDeletableCellTapAction(action: OnTapAction<RecordingTile>, item: RecordingTile)
}
