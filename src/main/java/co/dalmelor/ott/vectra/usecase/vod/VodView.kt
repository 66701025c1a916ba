/*
 * View contract for a category screen that adds menu and search tap hooks to the title-bar and
 * paged-section behaviour.
 */
package co.dalmelor.ott.vectra.usecase.vod

import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter.BasePagingSectionsView

interface VodView : TitleBarView<VodNavigator>,
    BasePagingSectionsView<VodNavigator> {

    fun setOnMenuTapAction(action: () -> Unit)
    fun setOnSearchTapAction(action: () -> Unit)

}
