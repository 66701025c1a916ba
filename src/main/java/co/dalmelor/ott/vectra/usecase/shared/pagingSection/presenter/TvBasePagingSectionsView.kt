/*
 * A paging-sections view for TV that also takes the common view and navigator contract.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter

import co.dalmelor.ott.vectra.tvusecase.pagingSection.TvSectionsView
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface TvBasePagingSectionsView<NavigatorType : BaseSectionsNavigator> : BaseCommonView<NavigatorType>, TvSectionsView
