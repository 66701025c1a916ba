/*
 * Binds reminder tiles to TV reminder cells. Each bind copies the title and channel logo, builds a
 * subtitle from the programme start date and remaining time, and attaches the tap and long-press
 * actions given at construction.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.tvusecase.shared.cell.reminder.OnReminderLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.reminder.OnReminderTapAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.reminder.TvRemindersCellView
import co.dalmelor.ott.vectra.usecase.reminders.model.ReminderTile

class TvReminderListAdapter(
    private val onTileTapAction: OnReminderTapAction,
    private val onTileLongPressAction: OnReminderLongPressAction
) : ListAdapterImpl<ReminderTile, TvRemindersCellView>() {

    override fun bindView(view: TvRemindersCellView, item: ReminderTile) {
        view.setTitleText(item.title)
        view.setChannelLogoUrl(item.channelLogoUrl)
        view.setOnReminderTapAction(onTileTapAction, item)
        // The cell itself is passed along with the start date and remaining-time strings, and the
        // built subtitle is set on it right after.
        val subtitle = ReminderTile.createSubtitle(
            item.programmeStartDateString,
            item.programmeStartRemainingTime,
            view
        )
        view.setSubtitle(subtitle)
        // The lambda captures this bind's item, so a long press reports the tile bound here.
        view.setOnLongPressAction { onTileLongPressAction.onLongPress(item) }
    }
}
