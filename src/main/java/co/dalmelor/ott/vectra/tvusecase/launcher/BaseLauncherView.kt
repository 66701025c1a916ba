/*
 * Defines the view contract that both BoxLauncherView and TvLauncherView extend, gathering every
 * capability a launcher screen offers into one type.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.shared.view.SideMenuVisibilityHandler
import co.dalmelor.ott.vectra.tvusecase.apps.AppsRowView
import co.dalmelor.ott.vectra.tvusecase.base.error.ChannelErrorShowerView
import co.dalmelor.ott.vectra.tvusecase.base.section.SectionDisplayingView
import co.dalmelor.ott.vectra.tvusecase.network.NetworkConnectionProvider
import co.dalmelor.ott.vectra.tvusecase.pagingSection.TvSectionsView
import co.dalmelor.ott.vectra.tvusecase.shared.external.ExternalServiceLauncherView
import co.dalmelor.ott.vectra.tvusecase.update.UpdateDataProvider
import co.dalmelor.ott.vectra.usecase.base.view.LiveEpgStateSourceView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView

/**
 * Parameterizes the live EPG state source with LauncherNavigator; the other supertypes add
 * loading, section display, update data, channel errors, side menu, external services, the apps
 * row and network status.
 */
interface BaseLauncherView : LiveEpgStateSourceView<LauncherNavigator>,
    LoadingView,
    TvSectionsView,
    SectionDisplayingView,
    UpdateDataProvider,
    ChannelErrorShowerView,
    SideMenuVisibilityHandler,
    ExternalServiceLauncherView,
    AppsRowView,
    NetworkConnectionProvider
