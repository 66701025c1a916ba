/*
 * Contract the reminders presenter drives: delete-mode list, title bar, loading and no-content
 * states, all navigating through RemindersNavigator, plus receiving the reminder list adapter.
 */
package co.dalmelor.ott.vectra.usecase.reminders

import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModeView
import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.NoContentView
import co.dalmelor.ott.vectra.usecase.reminders.list.ReminderListAdapter
import co.dalmelor.ott.vectra.usecase.reminders.model.ReminderTile

interface RemindersView : DeleteModeView<ReminderTile, RemindersNavigator>,
    TitleBarView<RemindersNavigator>, LoadingView, NoContentView {
    fun setRemindersAdapter(adapter: ReminderListAdapter)
}
