/*
 * Fills in the shared more-options dialog base for the EPG-for-channel case: Kodein supplies the
 * presenter and navigator, and the fragment adds its own nav-controller holder tag, the common
 * dialog_more_options layout, and itself as the MVP view.
 */
package co.dalmelor.ott.android.vectra.view.more.epgForChannel

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.BaseBundleManager
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.view.more.base.BaseMoreOptionsDialogFragment
import co.dalmelor.ott.vectra.usecase.moreOptions.epgForChannel.MoreOptionsInEpgForChannelNavigator
import co.dalmelor.ott.vectra.usecase.moreOptions.epgForChannel.MoreOptionsInEpgForChannelPresenter
import co.dalmelor.ott.vectra.usecase.moreOptions.epgForChannel.MoreOptionsInEpgForChannelView

import org.kodein.di.instance

class MoreOptionsInEpgForChannelDialogFragment : BaseMoreOptionsDialogFragment<
        MoreOptionsInEpgForChannelPresenter,
        MoreOptionsInEpgForChannelView,
        MoreOptionsInEpgForChannelNavigator>(), MoreOptionsInEpgForChannelView {

    /**
     * This companion has no body, so every BaseBundleManager member must have a default; callers
     * reach it as MoreOptionsInEpgForChannelDialogFragment.BundleManager.
     */
    companion object BundleManager : BaseBundleManager

    override val navigator: MoreOptionsInEpgForChannelNavigator by instance()

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.MORE_OPTIONS_IN_EPG_FOR_CHANNEL

    /**
     * instance() resolves lazily on first read, so the override below returns one cached
     * presenter.
     */
    private val _presenter: MoreOptionsInEpgForChannelPresenter by instance()

    override val presenter: MoreOptionsInEpgForChannelPresenter
        get() = _presenter

    override val layoutResId: Int
        get() = R.layout.dialog_more_options

    override val mvpView: MoreOptionsInEpgForChannelDialogFragment
        get() = this
}
