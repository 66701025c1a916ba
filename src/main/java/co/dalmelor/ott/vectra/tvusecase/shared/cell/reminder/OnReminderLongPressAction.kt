package co.dalmelor.ott.vectra.tvusecase.shared.cell.reminder

import co.dalmelor.ott.vectra.usecase.base.adapter.OnLongPressAction
import co.dalmelor.ott.vectra.usecase.reminders.model.ReminderTile

/**
 * Long-press callback fixed to ReminderTile, matching the tap action.
 */
interface OnReminderLongPressAction : OnLongPressAction<ReminderTile>
