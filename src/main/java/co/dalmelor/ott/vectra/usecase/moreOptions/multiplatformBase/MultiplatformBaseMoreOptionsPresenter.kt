/*
 * Abstract presenter for a popup of options about one programme. Once the view attaches, it loads
 * option tiles for the view's programme id through the subclass's getPopupOptionsOrShowError and
 * puts them into the adapter. It also handles taps for reminders and play, calling the interactor
 * inside coroutines and closing through the view's navigator.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase

import co.dalmelor.ott.interactor.moreOptions.MoreOptionsInteractor
import co.dalmelor.ott.service.moreOptions.cache.ProgrammeMoreOptionsSource
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.moreOptions.base.BaseMoreOptionsNavigator
import co.dalmelor.ott.vectra.usecase.moreOptions.base.BaseMoreOptionsView
import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.list.BaseMoreOptionsAdapter
import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.list.MultiplatformBaseOnMoreOptionsTapAction
import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.model.BaseMoreOptionTile

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

abstract class MultiplatformBaseMoreOptionsPresenter<
        ViewType : BaseMoreOptionsView<NavigatorType>,
        NavigatorType : BaseMoreOptionsNavigator,
        TileType : BaseMoreOptionTile<*>,
        TapActionType : MultiplatformBaseOnMoreOptionsTapAction> :
    BasePresenter<ViewType>(), MultiplatformBaseOnMoreOptionsTapAction {

    abstract val interactor: MoreOptionsInteractor
    abstract var adapter: BaseMoreOptionsAdapter<TapActionType, TileType>
        protected set

    protected abstract val source: ProgrammeMoreOptionsSource

    protected var pinDeferred: Deferred<String>? = null

    override fun afterViewAttached() {
        super.afterViewAttached()
        adapter = adapter
        populateView()
    }

    protected open fun populateView() {
        view?.also { view ->
            val channelId = view.programmeUuid.also {
                // With no programmeUuid the view is closed and nothing is loaded.
                if (it == null) {
                    view.close()
                    return
                }
            }
            launch {
                // A null result leaves the adapter and view as they were; otherwise the loaded
                // tiles replace all current items before the options are shown.
                getPopupOptionsOrShowError(channelId!!, source)?.let {
                    adapter.clearItems()
                    adapter.setItemsAndNotifyAboutChange(it)
                    view.showOptions()
                }
            }
        }
    }

    /**
     * The view's channelUuid is used unless it is null or the string "0", which counts as absent.
     * For example, view "0" and programme "abc" give "abc".
     */
    protected fun obtainChannelId(programme: Programme?) =
        view?.channelUuid?.let { if (it == "0") null else it } ?: programme?.channelUuid

    /**
     * A missing programmeUuid, or one the interactor rejects, closes the navigator without adding
     * a reminder.
     */
    override fun onAddReminderBtnClick() {
        view?.programmeUuid?.let {
            it.takeIf(interactor::isUuidValid)
        }?.let {
            if (interactor.isUuidValid(it)) {
                launch {
                    // The close block is passed to runBlockOrShowError together with the result of
                    // addReminder.
                    runCatching {
                        interactor.addReminder(it)
                    }.runBlockOrShowError {
                        view?.navigator?.close()
                    }
                }
            } else {
                view?.navigator?.close()
            }
        } ?: view?.navigator?.close()
    }

    override fun onRemoveReminderBtnClick() {
        // The view and its reminderId are read inside the coroutine; if either is null, nothing
        // happens.
        launch {
            view?.also {
                it.reminderId?.also {
                    runCatching {
                        interactor.removeReminder(it)
                    }.runBlockOrShowError {
                        view?.navigator?.close()
                    }
                }
            }
        }
    }

    override fun onPlayBtnClick() {
        // Returns without navigating if the view, its channelUuid or its navigator is missing;
        // programmeUuid may still be null.
        val channelUUID = view?.channelUuid ?: return
        val navigator = view?.navigator ?: return
        navigator.moveToChannelDetails(channelUUID, view?.programmeUuid)
    }

    /**
     * populateView treats a null return as nothing to show.
     */
    protected abstract suspend fun getPopupOptionsOrShowError(
        programmeUuid: String,
        source: ProgrammeMoreOptionsSource
    ): Collection<TileType>?
}
