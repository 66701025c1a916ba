/*
 * Same grouping as the non-TV search view base, but built on the TV paging-sections contract,
 * giving TV search screens common, loading and no-content behaviour with a SearchNavigator.
 */
package co.dalmelor.ott.vectra.usecase.search.base

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.NoContentView
import co.dalmelor.ott.vectra.usecase.search.SearchNavigator
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter.TvBasePagingSectionsView

interface TvBaseSearchView<NavigatorType : SearchNavigator> :
    BaseCommonView<NavigatorType>,
    LoadingView,
    NoContentView,
    TvBasePagingSectionsView<NavigatorType>
