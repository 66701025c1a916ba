/*
 * Gives a title-bar fragment with no options-menu hook, keeping TitleBarFragment's title text and
 * colour handling for subclasses.
 */
package co.dalmelor.ott.android.vectra.util.fragment.moveBack

import co.dalmelor.ott.android.vectra.util.fragment.title.TitleBarFragment
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView

abstract class MoveBackTitleBarFragment<PresenterType : BasePresenter<ViewType>, ViewType : TitleBarView<NavigatorType>, NavigatorType : Navigator> : TitleBarFragment<PresenterType, ViewType, NavigatorType>() {
    /**
     * The callback is dropped and never run.
     */
    override fun setOnTitleBarButtonsCreatedAction(action: () -> Unit) {
        // no implementation
    }
}
