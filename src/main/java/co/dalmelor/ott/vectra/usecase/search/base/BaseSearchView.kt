/*
 * Groups the common view, loading, no-content and paging-sections view contracts into one type,
 * with the navigator type bound to SearchNavigator so every part shares it.
 */
package co.dalmelor.ott.vectra.usecase.search.base

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.NoContentView
import co.dalmelor.ott.vectra.usecase.search.SearchNavigator
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter.BasePagingSectionsView

interface BaseSearchView<NavigatorType : SearchNavigator> :
    BaseCommonView<NavigatorType>,
    LoadingView,
    NoContentView,
    BasePagingSectionsView<NavigatorType>
