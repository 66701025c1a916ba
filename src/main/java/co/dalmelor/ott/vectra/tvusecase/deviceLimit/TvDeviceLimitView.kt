/*
 * Declares the TV device-limit screen contract by combining the base device-limit view with
 * side-menu, token and default navigation-menu capabilities under one navigator type.
 */
package co.dalmelor.ott.vectra.tvusecase.deviceLimit

import co.dalmelor.ott.vectra.tvusecase.menu.DefaultNavigationIdMenuView
import co.dalmelor.ott.vectra.usecase.base.view.CanInitSideMenuView
import co.dalmelor.ott.vectra.usecase.base.view.TokenView
import co.dalmelor.ott.vectra.usecase.deviceLimit.base.BaseDeviceLimitView

interface TvDeviceLimitView<NavigatorType: TvDeviceLimitNavigator> : BaseDeviceLimitView<NavigatorType>, CanInitSideMenuView, TokenView, DefaultNavigationIdMenuView<NavigatorType>
