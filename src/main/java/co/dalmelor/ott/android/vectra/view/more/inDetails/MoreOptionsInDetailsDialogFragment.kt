/*
 * Sets up the details-screen variant the same way as the EPG-for-channel one: Kodein supplies the
 * presenter and navigator, MORE_OPTIONS_IN_DETAILS tags the nav-controller holder, and the shared
 * dialog_more_options layout is reused.
 */
package co.dalmelor.ott.android.vectra.view.more.inDetails

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.BaseBundleManager
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.view.more.base.BaseMoreOptionsDialogFragment
import co.dalmelor.ott.vectra.usecase.moreOptions.inDetails.MoreOptionsInDetailsNavigator
import co.dalmelor.ott.vectra.usecase.moreOptions.inDetails.MoreOptionsInDetailsPresenter
import co.dalmelor.ott.vectra.usecase.moreOptions.inDetails.MoreOptionsInDetailsView

import org.kodein.di.instance

class MoreOptionsInDetailsDialogFragment : BaseMoreOptionsDialogFragment<
        MoreOptionsInDetailsPresenter,
        MoreOptionsInDetailsView,
        MoreOptionsInDetailsNavigator>(), MoreOptionsInDetailsView {

    /**
     * With no body, this companion exposes only BaseBundleManager's members, under
     * MoreOptionsInDetailsDialogFragment.BundleManager.
     */
    companion object BundleManager : BaseBundleManager

    override val navigator: MoreOptionsInDetailsNavigator by instance()

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.MORE_OPTIONS_IN_DETAILS

    private val _presenter: MoreOptionsInDetailsPresenter by instance()

    override val presenter: MoreOptionsInDetailsPresenter
        get() = _presenter

    override val layoutResId: Int
        get() = R.layout.dialog_more_options

    /**
     * Returns this, so presenter calls on MoreOptionsInDetailsView land on this fragment.
     */
    override val mvpView: MoreOptionsInDetailsDialogFragment
        get() = this

}
