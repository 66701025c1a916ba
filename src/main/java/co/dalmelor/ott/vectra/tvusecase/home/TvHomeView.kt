/*
 * Declares the home screen's view contract purely by combining smaller view interfaces, adding no
 * members of its own, so an implementation must satisfy each of them.
 */
package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.vectra.shared.view.SideMenuVisibilityHandler
import co.dalmelor.ott.vectra.tvusecase.apps.AppsRowView
import co.dalmelor.ott.vectra.tvusecase.base.error.ChannelErrorShowerView
import co.dalmelor.ott.vectra.tvusecase.base.section.SectionDisplayingView
import co.dalmelor.ott.vectra.tvusecase.network.NetworkConnectionProvider
import co.dalmelor.ott.vectra.tvusecase.pagingSection.TvSectionsView
import co.dalmelor.ott.vectra.tvusecase.pagingSection.label.PlatformLabelProvider
import co.dalmelor.ott.vectra.tvusecase.shared.external.ExternalServiceLauncherView
import co.dalmelor.ott.vectra.tvusecase.update.UpdateDataProvider
import co.dalmelor.ott.vectra.usecase.base.view.LiveEpgStateSourceView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView

/**
 * Only LiveEpgStateSourceView is parameterised, here with TvHomeNavigator; a presenter holding a
 * TvHomeView can call members of all eleven supertypes through it.
 */
interface TvHomeView : LiveEpgStateSourceView<TvHomeNavigator>,
    LoadingView,
    TvSectionsView,
    SectionDisplayingView,
    PlatformLabelProvider,
    UpdateDataProvider,
    ChannelErrorShowerView,
    SideMenuVisibilityHandler,
    ExternalServiceLauncherView,
    AppsRowView,
    NetworkConnectionProvider
