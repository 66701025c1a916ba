/*
 * Drives the reminders screen: once the view attaches, it loads reminders through the interactor
 * and shows them in an injected list adapter. Deleting removes the selected tiles by id, then
 * fetches the list again. The fresh list replaces the adapter's items through setNewItems, which
 * also updates the no-content state. A tap on a tile opens channel details only outside selecting
 * mode.
 */
package co.dalmelor.ott.vectra.usecase.reminders

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.interactor.reminders.RemindersInteractor
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModePresenter
import co.dalmelor.ott.vectra.usecase.reminders.list.ReminderListAdapter
import co.dalmelor.ott.vectra.usecase.reminders.model.ReminderTile
import kotlinx.coroutines.Job
import org.kodein.di.instance

class RemindersPresenter : DeleteModePresenter<ReminderTile, RemindersView, RemindersNavigator>() {

    private val interactor by DiProvider.di.instance<RemindersInteractor>()

    /**
     * The adapter is built with the selecting-mode provider and this presenter's tap action as its
     * arguments.
     */
    override val adapter: ReminderListAdapter by DiProvider.di.instance(
        tag = "REMINDER_LIST_ADAPTER",
        arg = M2(getSelectingModeProvider(), createOnTileTapAction())
    )

    override fun getDefaultTitleBarTitle(): StringKey = StringKey.REMINDERS__NAV_TITLE

    override fun afterViewAttached() {
        super.afterViewAttached()
        loadRemindersList()
    }

    override fun deleteItems(items: List<ReminderTile>): Job = launchWithBlockingLoading {
        // The reload result stays wrapped; a failed reload is rethrown inside the block
        interactor.removeReminders(items.map { it.id })
            .mapCatching { interactor.getReminders() }
            .runBlockOrShowError {
                setNewItems(it.getOrThrow())
            }
    }

    fun setNewItems(items: List<ReminderTile>) {
        handleContentPresence(items)
        adapter.setItemsAndNotifyAboutChange(items)
    }

    private fun loadRemindersList() {
        launchWithLoading {
            interactor.getReminders().runBlockOrShowError {
                setNewItems(it)
                // The view gets the adapter inside the success block, after the adapter's items
                // are set.
                view?.setRemindersAdapter(adapter)
            }
        }
    }

    override fun onTileTapAction(tile: ReminderTile) {
        super.onTileTapAction(tile)
        if (!getSelectingModeProvider().isInSelectingMode()) onReminderTileClick(tile)
    }

    private fun onReminderTileClick(tile: ReminderTile) {
        // A tile without a channel uuid does nothing on tap.
        tile.channelUuid?.let { view?.navigator?.moveToChannelDetails(it, tile.programmeUuid) }
    }
}
