/*
 * Runs the TV programme screen as a menu-backed fragment. It fills three child containers with the
 * day range, hour range and ProgrammeEpgListFragment children, and links a menu item to the
 * channel categories dialog. The presenter and navigator come from Kodein, and the fragment acts
 * as its own view. The detach and drawer callbacks are no-ops.
 */
package co.dalmelor.ott.android.vectra.view.programme

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.fragment.menu.MenuFragment
import co.dalmelor.ott.android.vectra.view.dayRange.programme.ProgrammeDayRangeFragment
import co.dalmelor.ott.android.vectra.view.epgList.programme.ProgrammeEpgListFragment
import co.dalmelor.ott.android.vectra.view.hourRange.HourRangeFragment
import co.dalmelor.ott.android.vectra.view.programme.channelCategory.ChannelCategoriesDialogFragment
import co.dalmelor.ott.vectra.usecase.tvProgramme.TvProgrammeNavigator
import co.dalmelor.ott.vectra.usecase.tvProgramme.TvProgrammePresenter
import co.dalmelor.ott.vectra.usecase.tvProgramme.TvProgrammeView
import org.kodein.di.instance
import timber.log.Timber

class TvProgrammeFragment : MenuFragment<TvProgrammePresenter, TvProgrammeView, TvProgrammeNavigator>(), TvProgrammeView {

    override val menuResId = R.menu.menu_epg_genres
    override val presenter: TvProgrammePresenter by instance()
    override val mvpView: TvProgrammeView
        get() = this
    override val navigator: TvProgrammeNavigator by instance()
    override val layoutResId: Int get() = R.layout.fragment_tv_programme
    override fun setupView() {
        super<MenuFragment>.setupView()
        // A container is replaced only when it does not already hold the expected fragment type.
        // This means running setup again, or after a restore, keeps the existing child and its
        // state instead of adding a new one.
        if (this.childFragmentManager.findFragmentById(R.id.fragmentTvProgrammeDayRangeFragmentFl) !is ProgrammeDayRangeFragment) {
            // commitAllowingStateLoss lets the commit go ahead even after state has been saved.
            // Any IllegalStateException still thrown is logged as a warning, and the container
            // stays as it was.
            try {
                this.childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentTvProgrammeDayRangeFragmentFl, ProgrammeDayRangeFragment())
                    .commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                Timber.w(e)
            }
        }
        if (childFragmentManager.findFragmentById(R.id.fragmentTvProgrammeHourRangeFragmentFl) !is HourRangeFragment) {
            try {
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentTvProgrammeHourRangeFragmentFl, HourRangeFragment())
                    .commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                Timber.w(e)
            }
        }
        // The EPG list container follows the same check-then-replace rule as the two range
        // containers.
        if (childFragmentManager.findFragmentById(R.id.fragmentTvProgrammeEpgListFl) !is ProgrammeEpgListFragment) {
            try {
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentTvProgrammeEpgListFl, ProgrammeEpgListFragment())
                    .commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                Timber.w(e)
            }
        }
    }

    override fun setDetachView(shouldBeDeatached: Boolean) {
        // Nothing to do
    }

    override fun showChannelGenresView() {
        // A new dialog instance is shown on every call under this tag, because no existing one is
        // looked up first.
        ChannelCategoriesDialogFragment().show(childFragmentManager, CHANNEL_CATEGORIES_DIALOG_FRAGMENT_TAG)
    }

    override fun setOnChannelGenresBtnTapAction(action: () -> Unit) {
        // The presenter's action runs when the categories item of menu_epg_genres is tapped.
        setMenuItemClickAction(R.id.tvProgrammeCategoriesMi, action)
    }

    override fun setOnMenuBtnTapAction(action: () -> Unit) {
        // No drawer in this view
    }

    /**
     * Ties this fragment to the TV_PROGRAMME NavController holder.
     */
    override val navControllerHolderTag: NavControllerHolderTag get() = NavControllerHolderTag.TV_PROGRAMME

    companion object {
        private const val CHANNEL_CATEGORIES_DIALOG_FRAGMENT_TAG = "CHANNEL_CATEGORIES"
    }

}
