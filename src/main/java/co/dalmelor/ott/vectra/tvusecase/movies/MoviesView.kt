/*
 * View contract driven by MoviesPresenter, joining sections display, paging and platform label
 * roles; its label feeds the presenter's sectionsLabel.
 */
package co.dalmelor.ott.vectra.tvusecase.movies

import co.dalmelor.ott.vectra.tvusecase.base.section.SectionDisplayingView
import co.dalmelor.ott.vectra.tvusecase.pagingSection.TvSectionsView
import co.dalmelor.ott.vectra.tvusecase.pagingSection.label.PlatformLabelProvider
import co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter.BaseTvSectionsView

interface MoviesView : BaseTvSectionsView<MoviesNavigator>, TvSectionsView, SectionDisplayingView, PlatformLabelProvider
