/*
 * Describes a reminder row in delete mode with a channel logo and title and subtitle texts that
 * also provides strings from string keys. It takes two separate tap bindings for the same
 * ReminderTile, a normal tap and a delete-mode tap, each set with the tile it belongs to.
 */
package co.dalmelor.ott.vectra.usecase.reminders.list

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModeCellView
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.reminders.model.ReminderTile
import co.dalmelor.ott.vectra.usecase.shared.cell.base.CellViewWithChannelLogo

interface ReminderListCellView : DeleteModeCellView, CellViewWithChannelLogo, StringFromStringKeyProvider {
    fun setTitleText(title: String)

    fun setSubtitle(subtitle: String)

    fun setOnReminderTapAction(action: OnTapAction<ReminderTile>, item: ReminderTile)

    fun setOnDeletableCellTapAction(action: OnTapAction<ReminderTile>, item: ReminderTile)
}
