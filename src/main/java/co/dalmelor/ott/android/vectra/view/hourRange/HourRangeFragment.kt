/*
 * Hosts the hour picker of the EPG range selection as a fragment tied to HourRangePresenter, with
 * the presenter and navigator taken from the Kodein container. The presenter hands over its list
 * adapter through setDateRangeAdapter. That method wraps the adapter in HourRecyclerAdapter and,
 * after the recycler's first layout, calls onViewReadyToBeScrolled, so the presenter can then call
 * scrollTo.
 */
package co.dalmelor.ott.android.vectra.view.hourRange

import android.view.ViewTreeObserver
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.extension.scrollToCenter
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.android.vectra.view.hourRange.hourRecycler.HourRecyclerAdapter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.hour.HourRangeNavigator
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.hour.HourRangePresenter
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.hour.HourRangeView
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.HourTile
import org.kodein.di.instance

class HourRangeFragment : MobileBaseFragment<HourRangePresenter, HourRangeView>(), HourRangeView {

    /**
     * Held for the presenter through HourRangeView; nothing in this class reads or writes it.
     */
    override var selectedItemIndex: Int? = null
    override val navigator: HourRangeNavigator by instance()
    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.HOUR_RANGE
    override val layoutResId: Int
        get() = R.layout.fragment_hour_range
    override val mvpView: HourRangeFragment
        get() = this
    private val _presenter: HourRangePresenter by instance()
    override val presenter: HourRangePresenter
        get() = _presenter

    /**
     * Uses the width of the first timeItemCb checkbox found in the view as the item width for
     * centring, so it assumes items are already laid out and equally wide.
     */
    override fun scrollTo(position: Int) {
        val recycler = requireView().findViewById<RecyclerView>(R.id.hourRangeFragmentRv)
        val view = requireView().findViewById<CheckBox>(R.id.timeItemCb)
        recycler.scrollToCenter(position, view.width)
    }

    override fun setDateRangeAdapter(adapter: DateRangeListAdapter<HourTile>) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.hourRangeFragmentRv)
        recyclerView?.apply {
            setHasFixedSize(true)
            val nestedTileAdapter = HourRecyclerAdapter(adapter, lifecycle)
            this.adapter = nestedTileAdapter
            // Waits for the first global layout so that item views exist and have widths before
            // the presenter is told it may scroll.
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener is removed at once so the presenter is notified only on the
                    // first layout, not on every later relayout.
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    presenter.onViewReadyToBeScrolled()
                }
            })
        }
    }
}
