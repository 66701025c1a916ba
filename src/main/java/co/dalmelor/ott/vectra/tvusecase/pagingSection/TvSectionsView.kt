/*
 * Extends the shared sections view for TV with network connection access, focus handling and a
 * query on whether the view is visible.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection

import co.dalmelor.ott.vectra.tvusecase.base.view.FocusableView
import co.dalmelor.ott.vectra.tvusecase.network.NetworkConnectionProvider
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.BaseSectionsView

interface TvSectionsView : BaseSectionsView, NetworkConnectionProvider, FocusableView {

    fun isViewVisible(): Boolean
}
