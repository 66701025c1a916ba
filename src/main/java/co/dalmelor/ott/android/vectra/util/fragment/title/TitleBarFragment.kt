/*
 * Implements the title-bar part of a screen view by forwarding calls to a toolbar helper taken
 * from the host activity. setupView fetches the helper before the base setup runs, and
 * onDestroyView hides the custom toolbar and clears the reference. Every call goes through a
 * nullable reference, so calls made outside the view's lifetime do nothing.
 */
package co.dalmelor.ott.android.vectra.util.fragment.title

import co.dalmelor.ott.android.vectra.common.util.extension.mapToString
import co.dalmelor.ott.android.vectra.util.extension.obtainCustomToolbarView
import co.dalmelor.ott.android.vectra.util.fragment.base.MobileBaseFragment
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView

abstract class TitleBarFragment<PresenterType : BasePresenter<ViewType>, ViewType : TitleBarView<NavigatorType>, NavigatorType : Navigator> : MobileBaseFragment<PresenterType, ViewType>(), TitleBarView<NavigatorType> {

    private var titleBarView: BaseTitleBarView? = null

    override fun onDestroyView() {
        titleBarView?.hideCustomToolbarView()
        titleBarView = null
        super.onDestroyView()
    }

    override fun setupView() {
        // Obtained before the base setup, so the helper is already in place while that setup runs.
        this.titleBarView = activity.obtainCustomToolbarView()
        super<MobileBaseFragment>.setupView()
    }

    /**
     * Both toolbars get the text, so it shows whichever one is visible.
     */
    override fun setTitleBarText(text: String) {
        titleBarView?.setCustomToolbarText(text)
        titleBarView?.setToolbarText(text)
    }

    override fun setTitleBarText(stringKey: StringKey) {
        // Does nothing when the fragment has no context or the key maps to null.
        context?.mapToString(stringKey)?.also { setTitleBarText(it) }
    }

    /**
     * The accent colour shows the custom toolbar and hides the standard one;
     * setPrimaryTitleBarColor does the reverse.
     */
    override fun setGrayishAccentTitleBarColor() {
        titleBarView?.showCustomToolbarView()
        titleBarView?.hideToolbar()
    }

    override fun setPrimaryTitleBarColor() {
        titleBarView?.hideCustomToolbarView()
        titleBarView?.showToolbar()
    }
}
