/*
 * Declares the TV reminders view contract. On top of the loading, no-content, channel-error,
 * network and background behaviour it inherits, the view takes a reminders list adapter, shows a
 * reminder error dialog from a header text, and manages focus between the empty grid and the menu.
 */
package co.dalmelor.ott.vectra.tvusecase.reminders

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.base.background.BackgroundShowingView
import co.dalmelor.ott.vectra.tvusecase.base.error.ChannelErrorShowerView
import co.dalmelor.ott.vectra.tvusecase.network.NetworkConnectionProvider
import co.dalmelor.ott.vectra.tvusecase.shared.cell.reminder.TvRemindersCellView
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.NoContentView
import co.dalmelor.ott.vectra.usecase.reminders.model.ReminderTile

interface TvRemindersView :
    BaseCommonView<TvRemindersNavigator>,
    LoadingView,
    NoContentView,
    ChannelErrorShowerView,
    NetworkConnectionProvider,
    BackgroundShowingView {

    fun setOnFocusChangeListenerForEmptyGridView()

    fun removeOnFocusChangeListenerForEmptyGridView()

    fun requestFocusOnMenuSelectedItem()

    fun showReminderErrorDialog(header: String)

    /**
     * The adapter binds ReminderTile items to TvRemindersCellView cells.
     */
    fun setRemindersAdapter(adapter: ListAdapter<ReminderTile, TvRemindersCellView>)
}
