/*
 * Declares one screen-view callback whose generic bound requires the view to match the presenter's
 * view type.
 */
package co.dalmelor.ott.util.analytics.event.helper.events

import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface ScreenEvents {
    fun <ViewType : BaseCommonView<*>> onScreen(presenter: BasePresenter<ViewType>, view: ViewType)
}
