/*
 * Kids variant of the VOD screen. It takes its presenter and navigator from Kodein and picks the
 * KIDS nav controller holder tag.
 */
package co.dalmelor.ott.android.vectra.view.vod.kids

import co.dalmelor.ott.android.vectra.di.module.NavControllerHolderTag
import co.dalmelor.ott.android.vectra.view.vod.VodFragment
import co.dalmelor.ott.vectra.usecase.kids.VodKidsNavigator
import co.dalmelor.ott.vectra.usecase.kids.VodKidsPresenter
import org.kodein.di.instance

class KidsFragment : VodFragment<VodKidsPresenter>() {

    /**
     * Injected lazily through Kodein. The public presenter getter returns this same instance.
     */
    private val _presenter: VodKidsPresenter by instance()

    override val presenter: VodKidsPresenter
        get() = _presenter

    override val navigator: VodKidsNavigator by instance()

    override val navControllerHolderTag: NavControllerHolderTag
        get() = NavControllerHolderTag.KIDS

    override val mvpView: KidsFragment
        get() = this

}
