package co.dalmelor.ott.vectra.usecase.base

import co.dalmelor.ott.vectra.tvusecase.base.background.BackgroundShowingView
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

/**
 * Implementation of [BasePresenter] that resets the view's background each time the view is resumed.
 */
abstract class BackgroundResettingPresenter<ViewType> : BasePresenter<ViewType>()
        where ViewType : BaseCommonView<out Navigator>, ViewType : BackgroundShowingView {

    /**
     * Resetting happens on every resume, not only the first, and only after the base presenter's
     * resume handling.
     */
    override fun afterViewResumed() {
        super.afterViewResumed()
        // Does nothing when no view is attached.
        view?.resetBackground()
    }
}
