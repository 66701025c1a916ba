package co.dalmelor.ott.vectra.tvusecase.shared.cell.reminder

import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.reminders.model.ReminderTile
import co.dalmelor.ott.vectra.usecase.shared.cell.base.CellViewWithChannelLogo
import co.dalmelor.ott.vectra.usecase.util.cellview.LongPressableView

/**
 * Reminder cell: programme title, channel logo, start subtitle, tap and long press.
 */
interface TvRemindersCellView : CellViewWithChannelLogo, StringFromStringKeyProvider, LongPressableView {
    fun setTitleText(title: String)
    fun setSubtitle(subtitle: String)

    /**
     * The view calls the action with this tile when tapped.
     */
    fun setOnReminderTapAction(action: OnReminderTapAction, tile: ReminderTile)
}
