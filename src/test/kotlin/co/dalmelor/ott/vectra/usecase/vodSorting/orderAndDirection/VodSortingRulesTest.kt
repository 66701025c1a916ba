/*
 * Drives VodSortingPresenter against a view built by a reflection proxy, and checks which sorting
 * option the view's adapter marks and what a tap on a cell publishes through VodSortingInteractor.
 * Robolectric with a bare Application lets LibraryStart.di build the dependency graph. The
 * interactor is taken from that graph, and the last assertion expects the presenter's tap to reach
 * that same instance.
 */
package co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection

import android.app.Application
import co.dalmelor.ott.LibraryStart
import co.dalmelor.ott.interactor.vodSorting.sorting.VodSortingInteractor
import co.dalmelor.ott.service.api.model.sorting.SortingDirection.ASCENDING
import co.dalmelor.ott.service.api.model.sorting.SortingDirection.DESCENDING
import co.dalmelor.ott.service.api.model.sorting.SortingOrder
import co.dalmelor.ott.service.api.model.sorting.SortingOrder.ADD_TIME
import co.dalmelor.ott.service.api.model.sorting.SortingOrder.ORIGINAL
import co.dalmelor.ott.service.api.model.sorting.SortingOrder.TITLE
import co.dalmelor.ott.service.api.model.sorting.SortingOrder.YEAR
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.OnVodSortingTapAction
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.VodSortingAdapter
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.VodSortingCellView
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VodSortingRulesTest {

    /**
     * Every call on the proxy goes to answer with the method name and its arguments, or an empty
     * array when there are none. A null answer is fine for Unit methods but makes the proxy throw
     * for a method that returns a primitive.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    /** A section's list offers its own order first; the dialog marks the list's sorting and sends the tapped one. */
    @Test
    fun theMarkedOptionMatchesOrderAndDirectionAndATapSendsIt() {
        val interactor = LibraryStart.di(RuntimeEnvironment.getApplication()).direct.instance<VodSortingInteractor>()
        var adapter: VodSortingAdapter? = null
        val view = fake<VodSortingView> { name, args ->
            when (name) {
                "setSortingAdapter" -> adapter = args[0] as VodSortingAdapter
                "isFromSections" -> return@fake true
                "getString" -> return@fake (args[0] as StringKey).name
            }
            null
        }
        // attachView alone fills the adapter: the next assertions read it before any populateView.
        val presenter = VodSortingPresenter().apply { attachView(view) }
        fun marked() = adapter!!.items.filter { it.isSelected }.map { it.order to it.direction }

        assertEquals(listOf(ORIGINAL, TITLE, ADD_TIME, YEAR), adapter!!.items.map { it.order })
        assertEquals(listOf(ORIGINAL to ASCENDING), marked())
        // The one YEAR option is ascending, and an option is marked only when both order and
        // direction match, so YEAR descending marks nothing.
        presenter.populateView(VodSorting(null, YEAR, DESCENDING))
        assertEquals(emptyList<Any>(), marked())
        // Without a direction, this sorting matches the ascending YEAR option.
        presenter.populateView(VodSorting(null, YEAR))
        assertEquals(listOf(YEAR to ASCENDING), marked())

        var tap: OnVodSortingTapAction? = null
        val cell = fake<VodSortingCellView> { name, args ->
            if (name == "setVodSortingOnTapAction") tap = args[0] as OnVodSortingTapAction
            null
        }
        // Position 1 holds TITLE; binding there gives the cell its tap action.
        adapter!!.bindView(cell, 1)
        tap!!.onSortingTap(adapter!!.getItemAtPosition(1))
        assertEquals(listOf(TITLE to ASCENDING), marked())
        // tryReceive does not suspend, so the sorting must already be sent when onSortingTap
        // returns; otherwise getOrNull gives null and the comparison fails.
        assertEquals(VodSorting("VOD_LIST__SORTING_ALPHABETICAL", SortingOrder.TITLE), interactor.subscribeToChanges().tryReceive().getOrNull())
    }
}
