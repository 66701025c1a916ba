/*
 * Declares what the TV recordings screen offers its presenter: a typed navigator, loading and
 * no-content states, and section display.
 */
package co.dalmelor.ott.vectra.tvusecase.recordings.npvr

import co.dalmelor.ott.vectra.tvusecase.base.section.SectionDisplayingView
import co.dalmelor.ott.vectra.tvusecase.pagingSection.TvSectionsView
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.NoContentView

interface TvNpvrRecordingsView : BaseCommonView<TvNpvrRecordingsNavigator>,
	LoadingView,
	NoContentView,
	SectionDisplayingView,
	TvSectionsView
