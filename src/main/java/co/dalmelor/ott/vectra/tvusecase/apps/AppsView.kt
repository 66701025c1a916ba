/*
 * Combines the base view bound to AppsNavigator with the section, row and open-app event contracts
 * that AppsPresenter calls.
 */
package co.dalmelor.ott.vectra.tvusecase.apps

import co.dalmelor.ott.util.analytics.view.OpenAppEventView
import co.dalmelor.ott.vectra.tvusecase.base.section.SectionDisplayingView
import co.dalmelor.ott.vectra.tvusecase.pagingSection.TvSectionsView
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface AppsView : BaseCommonView<AppsNavigator>,
    TvSectionsView,
    SectionDisplayingView,
    AppsRowView,
    OpenAppEventView
