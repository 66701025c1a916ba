/*
 * Combines the base common view, TV sections view, live EPG state source, channel error display
 * and section display into one interface, generic over a BaseSectionsNavigator subtype.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

import co.dalmelor.ott.vectra.tvusecase.base.error.ChannelErrorShowerView
import co.dalmelor.ott.vectra.tvusecase.base.section.SectionDisplayingView
import co.dalmelor.ott.vectra.tvusecase.pagingSection.TvSectionsView
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LiveEpgStateSourceView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter.BaseSectionsNavigator

/**
 * The same NavigatorType feeds BaseCommonView and LiveEpgStateSourceView, so both use one
 * navigator type.
 */
interface BaseTvSectionsView<NavigatorType: BaseSectionsNavigator>: BaseCommonView<NavigatorType>, TvSectionsView, LiveEpgStateSourceView<NavigatorType>,
        ChannelErrorShowerView, SectionDisplayingView {
}
