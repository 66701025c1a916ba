package co.dalmelor.ott.vectra.tvusecase.shared.cell.reminder

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.reminders.model.ReminderTile

/**
 * Tap callback fixed to ReminderTile, for reminder cells.
 */
interface OnReminderTapAction : OnTapAction<ReminderTile>
