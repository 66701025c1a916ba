/*
 * Series view contract: a TV sections view that displays sections and supplies the platform label,
 * which SeriesPresenter uses before its default.
 */
package co.dalmelor.ott.vectra.tvusecase.series

import co.dalmelor.ott.vectra.tvusecase.base.section.SectionDisplayingView
import co.dalmelor.ott.vectra.tvusecase.pagingSection.TvSectionsView
import co.dalmelor.ott.vectra.tvusecase.pagingSection.label.PlatformLabelProvider
import co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter.BaseTvSectionsView

interface SeriesView : BaseTvSectionsView<SeriesNavigator>,
    TvSectionsView, SectionDisplayingView, PlatformLabelProvider
