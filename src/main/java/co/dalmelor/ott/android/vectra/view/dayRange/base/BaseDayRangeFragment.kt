/*
 * Base for fragments that show day tiles in one RecyclerView inside the fragment_day_range layout.
 * The presenter hands over its list adapter through setDateRangeAdapter, which installs a row
 * adapter tied to the fragment lifecycle. After the first layout pass, the presenter is told the
 * list can be scrolled.
 */
package co.dalmelor.ott.android.vectra.view.dayRange.base

import android.view.ViewTreeObserver
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.util.extension.scrollToCenter
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.android.vectra.view.dayRange.dayRecycler.DayRecyclerAdapter
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.base.DayRangePresenter
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.base.DayRangeView
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile

abstract class BaseDayRangeFragment<PresenterType : DayRangePresenter<ViewType, NavigatorType>,
        ViewType : DayRangeView<NavigatorType>,
        NavigatorType : Navigator> :
    MobileBaseFragment<PresenterType, ViewType>(), DayRangeView<NavigatorType> {

    override val layoutResId: Int
        get() = R.layout.fragment_day_range

    override fun scrollTo(position: Int) {
        // Requires the fragment's view to exist. The width of the first itemDayCb found in the
        // view hierarchy is passed to scrollToCenter together with the position.
        view!!.findViewById<RecyclerView>(R.id.fragmentDayRangeRv).scrollToCenter(
            position,
            view!!.findViewById<CheckBox>(R.id.itemDayCb).width
        )
    }

    override fun setDateRangeAdapter(adapter: DateRangeListAdapter<DayTile>) {
        view!!.findViewById<RecyclerView>(R.id.fragmentDayRangeRv).run {
            if (this != null) {
                setHasFixedSize(true)
                // The presenter-side adapter is wrapped together with the fragment lifecycle, so
                // the row adapter can observe it.
                this.adapter = DayRecyclerAdapter(adapter, lifecycle)
                // The listener is one-shot: it removes itself on the first global layout, so
                // onViewReadyToBeScrolled fires once per adapter set rather than on every later
                // layout pass.
                viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        presenter.onViewReadyToBeScrolled()
                    }
                })
            }
        }
    }

    override var selectedItemIndex: Int? = null
}
