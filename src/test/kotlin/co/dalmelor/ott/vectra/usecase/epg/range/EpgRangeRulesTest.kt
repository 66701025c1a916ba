/*
 * Unit tests of the guide's day and half-hour range strategies, run without DI. Each strategy is
 * built from a list adapter, an interactor and a tile builder, then populateTiles fills the
 * adapter from getTiles. Server time is set through TimeProvider.updateServerDate before tiles are
 * built or the ongoing tile is asked for. The swipe test chains the half-hour carousel wrapper to
 * the day wrapper, so stepping past either end of the day moves the day selection. Titles are
 * compared through a provider that returns StringKey names.
 */
package co.dalmelor.ott.vectra.usecase.epg.range

import co.dalmelor.ott.interactor.epgRange.dateRange.DayRangeInteractor
import co.dalmelor.ott.interactor.epgRange.dateRange.HourRangeInteractor
import co.dalmelor.ott.interactor.epgRange.observers.date.TimeSegmentChangeSubject
import co.dalmelor.ott.interactor.epgRange.observers.dateTime.DayHourChangeSubjectImpl
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.TimeUnit
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.action.OnSwipeAction
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.DateRangePresenterStrategy
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.swipe.DayRangeActionAdapterWrapperImpl
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.hour.swipe.HourRangeActionCarouselAdapterWrapperImpl
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.builders.DayTileBuilder
import co.dalmelor.ott.vectra.usecase.epg.range.model.builders.HourTileBuilder
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DateTile
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** The guide's day and half-hour pickers: what they offer, which tile is now, and where swiping stops. */
class EpgRangeRulesTest {

    /**
     * A proxy that answers every call with null, so segment-change notifications from the
     * interactors go nowhere.
     */
    private val segments = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TimeSegmentChangeSubject::class.java)) { _, _, _ -> null } as TimeSegmentChangeSubject

    /**
     * Returns the key's enum name, so titles such as "TODAY" can be compared as plain text.
     */
    private val names = object : StringFromStringKeyProvider {
        override fun getString(stringKey: StringKey) = stringKey.name
    }

    /**
     * Sets server time to today's local midnight plus hour:minute and 5 s; for example (10, 29)
     * gives 10:29:05, still before the 10:30 boundary.
     */
    private fun serverTimeToday(hour: Int, minute: Int) = TimeProvider.updateServerDate(
        TimeProvider.getLocalDate().startOfDay().add(TimeUnit.HOUR, hour).add(TimeUnit.MINUTE, minute).add(TimeUnit.SECOND, 5)
    )

    private fun days() = DateRangePresenterStrategy(DateRangeListAdapter(), DayRangeInteractor(segments, DayHourChangeSubjectImpl()), DayTileBuilder())
        .apply { populateTiles(getTiles()) }

    /**
     * The interactor and the builder both get 30, giving 24 × 60 / 30 = 48 half-hour tiles.
     */
    private fun hours() = DateRangePresenterStrategy(DateRangeListAdapter(), HourRangeInteractor(30, segments, DayHourChangeSubjectImpl()), HourTileBuilder(30))
        .apply { populateTiles(getTiles()) }

    @Test
    fun daysRunFromAWeekBackToTwoWeeksAheadWithTodayOngoing() {
        serverTimeToday(12, 0)
        val today = TimeProvider.getServerDate()
        val days = days()
        val tiles = days.adapter.items

        // 21 tiles are 7 days back, today and 13 days ahead.
        assertEquals(21, tiles.size)
        assertEquals(-7L, tiles.first().date.calculateDaysBetweenDates(today))
        assertEquals(13L, tiles.last().date.calculateDaysBetweenDates(today))
        assertEquals(listOf("YESTERDAY", "TODAY", "TOMORROW"), tiles.subList(6, 9).map { it.getTitle(names) })
        // Days outside yesterday, today and tomorrow are titled with their encoded date; index 5
        // is two days back.
        assertEquals(AtendeDateFormatter.encodeDay(tiles[5].date), tiles[5].getTitle(names))
        assertEquals(listOf(tiles[7]), tiles.filter { it.isOngoing })
        assertEquals(7, days.getItemPosition(today))
    }

    @Test
    fun halfHoursCoverTheDayAndTheRunningOneIsOngoing() {
        serverTimeToday(10, 30)
        val hours = hours()
        val titles = hours.adapter.items.map { it.getTitle(names) }

        assertEquals(48, titles.size)
        assertEquals(listOf("00:00", "00:30"), titles.take(2))
        assertEquals("23:30", titles.last())
        // a segment starts at its boundary minute
        assertEquals("10:30", hours.getOngoingTile()?.getTitle(names))
        // The strategy is not rebuilt, so the ongoing tile follows the new server time, 10:29:05.
        serverTimeToday(10, 29)
        assertEquals("10:00", hours.getOngoingTile()?.getTitle(names))
    }

    @Test
    fun swipingPastMidnightStepsTheDayButNotBeyondTheRange() {
        serverTimeToday(12, 0)
        val days = days()
        val hours = hours()
        val swiped = mutableListOf<String>()
        // Records the swiped tile's title, then moves the selection, unselecting first so that
        // only one tile stays selected.
        fun <T : DateTile> selecting(strategy: DateRangePresenterStrategy<T, *>) = object : OnSwipeAction<T> {
            override fun onSwipe(tile: T) {
                swiped += tile.getTitle(names)
                strategy.unselectSelectedItem()
                strategy.selectTile(tile)
            }
        }
        val hourSwipe = HourRangeActionCarouselAdapterWrapperImpl(hours.adapter, selecting(hours))
        // With the day wrapper as its child, the half-hour carousel can step the day when it runs
        // off either end.
        hourSwipe.setChildAdapterWrapper(DayRangeActionAdapterWrapperImpl(days.adapter, selecting(days)))
        days.selectItemAtPosition(7)
        // Selects today and its last half-hour, 23:30.
        hours.selectItemAtPosition(47)

        hourSwipe.onHourNextItemAction()
        hourSwipe.onHourPreviousItemAction()
        // Each crossing records the day before the half-hour: next from 23:30 gives tomorrow and
        // 00:00, and previous brings back today and 23:30.
        assertEquals(listOf("TOMORROW", "00:00", "TODAY", "23:30"), swiped)

        swiped.clear()
        days.unselectSelectedItem()
        // The last day, index 20, with 23:30 still selected; stepping forward would leave the
        // range.
        days.selectItemAtPosition(20)
        hourSwipe.onHourNextItemAction()
        days.unselectSelectedItem()
        days.selectItemAtPosition(0)
        hours.unselectSelectedItem()
        hours.selectItemAtPosition(0)
        // The first day at 00:00; stepping back would leave the range, so nothing may be swiped.
        hourSwipe.onHourPreviousItemAction()
        assertEquals(emptyList<String>(), swiped)
    }
}
