/*
 * Concrete day-range fragment for the channel EPG. Layout, scrolling and adapter setup come from
 * BaseDayRangeFragment. This class supplies the nav-controller holder tag, resolves the presenter
 * and navigator from Kodein, and uses itself as the MVP view.
 */
package co.dalmelor.ott.android.vectra.view.dayRange.epgForChannel

import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.view.dayRange.base.BaseDayRangeFragment
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.epgForChannel.EpgForChannelDayRangeNavigator
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.epgForChannel.EpgForChannelDayRangePresenter
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.epgForChannel.EpgForChannelDayRangeView
import org.kodein.di.instance

class EpgForChannelDayRangeFragment :
    BaseDayRangeFragment<EpgForChannelDayRangePresenter, EpgForChannelDayRangeView,
            EpgForChannelDayRangeNavigator>(), EpgForChannelDayRangeView {

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.EPG_FOR_CHANNEL_DAY_RANGE

    private val _presenter: EpgForChannelDayRangePresenter by instance()
    override val navigator: EpgForChannelDayRangeNavigator by instance()

    /**
     * The public presenter reads the privately injected one, so the Kodein lookup happens on first
     * access.
     */
    override val presenter: EpgForChannelDayRangePresenter
        get() = _presenter

    override val mvpView: EpgForChannelDayRangeFragment
        get() = this
}
