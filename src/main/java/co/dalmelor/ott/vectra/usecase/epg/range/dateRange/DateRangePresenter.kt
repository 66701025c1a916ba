/*
 * Presenter for a list of date tiles that delegates list work to a DateRangePresenterStrategy and
 * observer bookkeeping to the strategy's interactor. When the view attaches, it binds a tap
 * callback, fills the adapter with tiles built from the interactor's dates, and hands the adapter
 * to the subclass through setDateRangeAdapter. A tap or an external date change moves the single
 * selection through the strategy, mirrors the position into the view's selectedItemIndex and
 * scrolls to it. It then notifies both the interactor's date observers and the subclass's
 * notifyObservers hook.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.dateRange

import co.dalmelor.ott.interactor.epgRange.dateRange.DateRangeInteractor
import co.dalmelor.ott.interactor.epgRange.observers.date.TimeSegmentChangeObserver
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeObserver
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeSubject
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.getFirstHourSegment
import co.dalmelor.ott.util.date.isDateToday
import co.dalmelor.ott.vectra.usecase.base.DateSourcePresenter
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.list.OnDateCellViewTapAction
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DateTile
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile

abstract class DateRangePresenter<Tile : DateTile, ViewType : DateRangeView<NavigatorType>, NavigatorType : Navigator, Interactor : DateRangeInteractor>(
    protected val strategy: DateRangePresenterStrategy<Tile, Interactor>
) : DateSourcePresenter<ViewType>(DispatchersSingleton.mainDispatcher), DayHourChangeSubject {

    protected val adapter: DateRangeListAdapter<Tile>
        get() = strategy.adapter

    protected val interactor: Interactor
        get() = strategy.interactor


    /**
     * The tap callback is set on the adapter before populateView passes that adapter to the
     * subclass.
     */
    override fun afterViewAttached() {
        super.afterViewAttached()
        bindDateTapAction()
        populateView()
    }

    private fun bindDateTapAction() {
        adapter.onDateRangeTileTapAction = createOnDateTapAction()
    }

    private fun createOnDateTapAction(): OnDateCellViewTapAction<Tile> {
        return object : OnDateCellViewTapAction<Tile> {
            /**
             * onDateChanged moves the selection first; the notification below is sent even when
             * the tapped tile was already selected.
             */
            override fun onTap(tile: Tile) {
                onDateChanged(tile.date)
                val date = tile.date
                val notifiedDate = when {
                    // For a DayTile on today's date, observers get the first hour segment of the
                    // current local time instead of the tile's own date.
                    tile is DayTile && date.isDateToday() -> TimeProvider.getLocalDate().getFirstHourSegment()
                    else -> date
                }
                notifyAllObservers(notifiedDate)
            }
        }
    }

    private fun populateView() {
        val tiles = strategy.getTiles()
        strategy.populateTiles(tiles)
        setDateRangeAdapter(adapter)
    }

    /**
     * A stored view index wins and is reselected and scrolled to; if that scroll yields null (no
     * view), the fallback branch runs as well.
     */
    fun onViewReadyToBeScrolled() {
        view?.selectedItemIndex?.also {
            strategy.unselectSelectedItem()
            strategy.selectItemAtPosition(it)
        }?.let { scrollToSelectedTile(it) } ?: run {
            // Only when no tile is selected is the ongoing tile picked, so an existing selection
            // is kept.
            if (getSelectedItem() == null) {
                strategy.getOngoingTile()?.also {
                    strategy.selectTile(it)
                    view?.selectedItemIndex = strategy.getSelectedItemPosition()
                }
            }
            strategy.getSelectedItemPosition()?.also { scrollToSelectedTile(it) }
        }
    }

    // Returns null when there is no view to scroll
    private fun scrollToSelectedTile(position: Int): Unit? = view?.scrollTo(position)

    protected abstract fun setDateRangeAdapter(adapter: DateRangeListAdapter<Tile>)

    /**
     * Interactor observers are notified before the subclass hook.
     */
    protected fun notifyAllObservers(date: Date) {
        interactor.notifyDateObservers(date)
        notifyObservers(date)
    }

    /**
     * Registration is delegated to the interactor, so observers are held there, not in this
     * presenter.
     */
    override fun addDateChangeObserver(observer: TimeSegmentChangeObserver) {
        interactor.addDateChangeObserver(observer)
    }

    override fun removeDateChangeObserver(observer: TimeSegmentChangeObserver) {
        interactor.removeDateChangeObserver(observer)
    }

    /**
     * Dates with no tile at minute precision are ignored. If the date's tile is already selected,
     * it is only re-marked selected, with no scroll and no notification; otherwise the selection
     * moves and observers are told.
     */
    override fun onDateChanged(date: Date) {
        val itemPosition = strategy.getItemPosition(date)
        itemPosition?.also {
            val selectedPositionValue = strategy.getSelectedItemPosition()
            if (selectedPositionValue != null && selectedPositionValue == it) {
                strategy.selectItemAtPosition(it)
            } else {
                strategy.unselectSelectedItem()
                strategy.selectItemAtPosition(it)
                view?.selectedItemIndex = it
                scrollToSelectedTile(it)
                notifyAllObservers(date)
            }
        }
    }

    private fun getSelectedItem() = adapter.getSelectedItem()

    override fun addObserver(observer: DayHourChangeObserver) {
        interactor.addDateTimeChangeObserver(observer)
    }

    override fun removeObserver(observer: DayHourChangeObserver) {
        interactor.removeDateTimeChangeObserver(observer)
    }

    override fun notifyDayObservers(date: Date) {
        interactor.notifyDayObservers(date)
    }

    override fun notifyHourObservers(date: Date) {
        interactor.notifyHourObservers(date)
    }

    /**
     * Subclass hook, called by notifyAllObservers after the interactor's date observers.
     */
    abstract fun notifyObservers(date: Date)


}
