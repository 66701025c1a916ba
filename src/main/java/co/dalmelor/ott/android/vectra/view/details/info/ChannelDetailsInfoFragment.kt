/*
 * Renders the channel details info panel. The presenter pushes the programme title, the subtitle
 * and the more button's visibility through the view methods, and clicks on the more button go back
 * to the presenter. Every method finds its widget through requireView(), so each must run only
 * while the fragment's view exists.
 */
package co.dalmelor.ott.android.vectra.view.details.info

import android.widget.ImageView
import android.widget.TextView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.BaseBundleManager
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.vectra.usecase.channelDetailsInfo.ChannelDetailsInfoNavigator
import co.dalmelor.ott.vectra.usecase.channelDetailsInfo.ChannelDetailsInfoPresenter
import co.dalmelor.ott.vectra.usecase.channelDetailsInfo.ChannelDetailsInfoView
import org.kodein.di.instance
import unnamed.makeGone
import unnamed.makeVisible

class ChannelDetailsInfoFragment : MobileBaseFragment<ChannelDetailsInfoPresenter, ChannelDetailsInfoView>(),
    ChannelDetailsInfoView {

    /**
     * Both UUIDs start at the INIT_UUID marker rather than null, so a non-null value alone does
     * not show that a real id has been set.
     */
    override var programmeUuid: String? = ChannelDetailsInfoFragment.INIT_UUID
    override var channelUuid: String? = ChannelDetailsInfoFragment.INIT_UUID

    override val presenter: ChannelDetailsInfoPresenter by instance()
    override val navigator: ChannelDetailsInfoNavigator by instance()

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.CHANNEL_DETAILS_INFO
    override val layoutResId: Int
        get() = R.layout.fragment_channel_details_info
    override val mvpView: ChannelDetailsInfoFragment
        get() = this

    override fun setupView() {
        // Runs the base fragment's setup first, and the qualified super names MobileBaseFragment's
        // implementation explicitly.
        super<MobileBaseFragment>.setupView()
        requireView().findViewById<ImageView>(R.id.fragmentChannelDetailsInfoMoreIv).setOnClickListener {
            presenter.onProgrammeMoreBtnClick()
        }
    }

    override fun setProgrammeTitle(title: String?) {
        requireView().findViewById<TextView>(R.id.fragmentChannelDetailsInfoTitleTv).text = title
    }

    override fun setProgrammeSubtitle(subtitle: String?) {
        requireView().findViewById<TextView>(R.id.fragmentChannelDetailsInfoDescriptionTv).text = subtitle
    }

    override fun showMoreBtn() {
        val moreIv = requireView().findViewById<ImageView>(R.id.fragmentChannelDetailsInfoMoreIv)
        moreIv.makeVisible()
    }

    /**
     * Uses the same lookup as showMoreBtn, so both toggle the one image view whose clicks
     * setupView sends to onProgrammeMoreBtnClick.
     */
    override fun hideMoreBtn() {
        val moreIv = requireView().findViewById<ImageView>(R.id.fragmentChannelDetailsInfoMoreIv)
        moreIv.makeGone()
    }

    companion object BundleManager : BaseBundleManager {
        /**
         * Private to the companion, yet the property initialisers above can read it because a
         * class may use its companion's private members.
         */
        private const val INIT_UUID = "init_uuid"
    }

}
