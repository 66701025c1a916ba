package co.dalmelor.ott.android.vectra.cast

import android.content.Intent
import android.widget.Button

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.bundle.BaseBundleManager
import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.interactor.cast.CastPresenter
import co.dalmelor.ott.interactor.cast.CastView
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.vectra.usecase.player.PlayerNavigator

import org.kodein.di.instance

import unnamed.makeVisible

/**
 * Stands in the player's place while a channel plays on a cast device: a button that plays this
 * channel (or, with a programme, its catch-up) on the device, or opens the cast controller when it
 * already plays there.
 */
class CastFragment : MobileBaseFragment<CastPresenter, CastView>(), CastView {

    companion object BundleManager : BaseBundleManager

    private val _presenter: CastPresenter by instance()
    override val presenter: CastPresenter
        get() = _presenter
    override val navigator: PlayerNavigator by instance()
    override val mvpView: CastFragment
        get() = this
    override val layoutResId: Int
        get() = R.layout.fragment_cast
    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.PLAYER

    override val playbackUuid: String
        get() = readChannelUuidFromBundle(arguments)

    override val programId: String?
        get() = readNullableProgrammeUuidFromBundle(arguments)

    /**
     * A programme is handed over only for catch-up; without one the channel plays live.
     */
    override val videoType: PlayerVideoType
        get() = if (programId != null) PlayerVideoType.CATCHUP else PlayerVideoType.LIVE

    override fun showPlatformCastController() {
        activity?.let {
            startActivity(Intent(it, ExpandedControllerCustomActivity::class.java))
        }
    }

    override fun showPlayButton(buttonTitle: String) {
        view?.findViewById<Button>(R.id.fragmentCastPlayBtn)?.apply {
            text = buttonTitle
            makeVisible()
        }
    }

    override fun setOnPlayBtnTapAction(action: () -> Unit) {
        view?.findViewById<Button>(R.id.fragmentCastPlayBtn)?.setOnClickListener { action() }
    }
}
