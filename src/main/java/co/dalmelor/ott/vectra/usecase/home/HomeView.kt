/*
 * Contract the home screen's presenter drives. Paging sections, loading, title bar and clearing
 * come from the parent interfaces. This interface adds tap callbacks for account, search and cast
 * connection, and a mutable flag about showing packets.
 */
package co.dalmelor.ott.vectra.usecase.home

import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView
import co.dalmelor.ott.vectra.usecase.base.view.ClearableView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.SectionsView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter.BasePagingSectionsView

interface HomeView
	: BasePagingSectionsView<HomeNavigator>,
	LoadingView,
	TitleBarView<HomeNavigator>,
	ClearableView, SectionsView {
	// The callbacks take no arguments, so any state they need must be captured inside the lambda.
	fun setOnMyAccountTapAction(action: () -> Unit)
	fun setOnSearchTapAction(action: () -> Unit)
	fun setOnCastConnectionTapAction(action: () -> Unit)
	fun showCastConnectionView()
	var canShowPackets: Boolean
}
