/*
 * Shows the user's reminders on a TV screen. The reminders interactor loads the tiles, and the
 * adapter that the view displays receives them. When the view attaches, the presenter hands it the
 * adapter, loads the list and registers for refreshes, so each refreshContent call reloads the
 * list. It unregisters before the view detaches. Tile taps and long presses, built here and passed
 * into the adapter, reach the view's navigator through launchOnConnectedOrError.
 */
package co.dalmelor.ott.vectra.tvusecase.reminders

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.interactor.reminders.RemindersInteractor
import co.dalmelor.ott.interactor.shared.ChannelProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider
import co.dalmelor.ott.service.refreshService.RefreshObserver
import co.dalmelor.ott.util.coroutine.executeInBackgroundNoFreeze
import co.dalmelor.ott.vectra.tvusecase.base.interaction.ReminderInteractionNavigationHelper
import co.dalmelor.ott.vectra.tvusecase.errorDialog.ErrorDialogDescriptionBuilder
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvReminderListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.reminder.OnReminderLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.reminder.OnReminderTapAction
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.reminders.model.ReminderTile
import org.kodein.di.instance

class TvRemindersPresenter :
    BasePresenter<TvRemindersView>(),
    ReminderInteractionNavigationHelper<TvRemindersNavigator>,
    ErrorDialogDescriptionBuilder,
    RefreshObserver {

    private val interactor: RemindersInteractor by DiProvider.di.instance()
    /**
     * The adapter is resolved by tag with this presenter's tap and long-press actions as
     * arguments, so tile events call back into this presenter's view and navigator.
     */
    private val adapter: TvReminderListAdapter
            by DiProvider.di.instance("TV_REMINDER_LIST_ADAPTER", M2(createOnReminderTapAction(), createOnReminderLongPressAction()))

    /**
     * The interactor serves as the channel, parental-control and adult-content provider for the
     * navigation helper.
     */
    override val channelProvider: ChannelProvider
        get() = interactor
    override val parentalControlProvider: ParentalControlRatingProvider
        get() = interactor
    override val adultContentProvider: AdultContentProvider
        get() = interactor

    private fun createOnReminderTapAction() =
        object : OnReminderTapAction {
            override fun onTap(tile: ReminderTile) {
                launchOnConnectedOrError {
                    // If the view or its navigator is null when the block runs, the tap does
                    // nothing.
                    view?.let { view ->
                        view.navigator?.let { navigator ->
                            navigator.navigateReminderTapAction(
                                tile = tile,
                                displayErrorAction = { view.showReminderErrorDialog(view.getString(StringKey.REMINDERS__PROGRAMME_NOT_STARTED_ERROR)) }
                            )
                        }
                    }
                }
            }
        }

    private fun createOnReminderLongPressAction() =
        object : OnReminderLongPressAction {
            override fun onLongPress(tile: ReminderTile) {
                launchOnConnectedOrError {
                    view?.navigator?.let { navigator ->
                        navigator.navigateReminderLongPressAction(
                            tile = tile
                        )
                    }
                }
            }
        }

    override fun afterViewAttached() {
        super.afterViewAttached()
        // The adapter is set before loading so that setNewItems fills an adapter already attached
        // to the view.
        view?.setRemindersAdapter(adapter)
        loadRemindersList()
        // Registration happens after the first load starts, and it is removed in onViewWillDetach,
        // so refreshes only reload while a view is attached.
        interactor.registerRefreshObserver(this)
    }

    override fun afterViewPaused() {
        view?.clearBackground()
        super.afterViewPaused()
    }

    override fun onViewWillDetach() {
        interactor.unregisterRefreshObserver(this)
        super.onViewWillDetach()
    }

    private fun loadRemindersList() {
        // The fetch runs through executeInBackgroundNoFreeze inside a loading wrapper, and
        // runBlockOrShowError hands the result to setNewItems.
        launchWithLoading {
            executeInBackgroundNoFreeze {
                interactor.getReminders()
            }.runBlockOrShowError { items ->
                setNewItems(items)
            }
        }
    }

    /**
     * With zero tiles, focus returns to the menu's selected item and the empty-grid focus listener
     * is set. Any non-empty list removes that listener, so the listener always matches the latest
     * list.
     */
    internal fun setNewItems(items: List<ReminderTile>) {
        handleContentPresence(items)
        adapter.setItemsAndNotifyAboutChange(items)
        view?.let {
            if (items.isEmpty()) {
                it.requestFocusOnMenuSelectedItem()
                it.setOnFocusChangeListenerForEmptyGridView()
            } else {
                it.removeOnFocusChangeListenerForEmptyGridView()
            }
        }
    }

    /**
     * The action reads the view again when it runs, so it uses whichever view is attached at that
     * moment.
     */
    override fun displayProgrammeNotAvailableError(channelTitle: String) {
        view?.displayProgrammeNotAvailableError(
            description = buildProgrammeNotAvailableDescription(channelTitle),
            action = {
                view?.navigator?.moveToPackets()
            }
        )
    }

    override fun displayProgrammeBlockedError(isBlockedByPc: Boolean) {
        view?.displayBlockedProgrammeError(buildProgrammeBlockedDescription(isBlockedByPc))
    }

    /**
     * A refresh repeats the full load, including the loading wrapper.
     */
    override fun refreshContent() {
        loadRemindersList()
    }
}
