/*
 * Binds the programme day-range screen to the shared day-range fragment base by supplying the
 * presenter, view and navigator types it is generic over. The presenter and navigator come lazily
 * from the Kodein container on first access, and the fragment passes itself to the base as the
 * view.
 */
package co.dalmelor.ott.android.vectra.view.dayRange.programme

import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.view.dayRange.base.BaseDayRangeFragment
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.programme.ProgrammeDayRangeNavigator
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.programme.ProgrammeDayRangePresenter
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.programme.ProgrammeDayRangeView
import org.kodein.di.instance

class ProgrammeDayRangeFragment : BaseDayRangeFragment<
        ProgrammeDayRangePresenter,
        ProgrammeDayRangeView,
        ProgrammeDayRangeNavigator
>(), ProgrammeDayRangeView {

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.PROGRAMME_DAY_RANGE
    override val presenter: ProgrammeDayRangePresenter by instance()
    override val navigator: ProgrammeDayRangeNavigator by instance()
    // Narrowed to the concrete fragment, which meets the ProgrammeDayRangeView bound because the
    // class implements that interface.
    override val mvpView: ProgrammeDayRangeFragment
        get() = this
}
