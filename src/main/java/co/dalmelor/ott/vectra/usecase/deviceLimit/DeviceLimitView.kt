/*
 * Device-limit screen view, combining the base device-limit view with the side-menu setup and
 * token callback that the presenter's tap handler uses.
 */
package co.dalmelor.ott.vectra.usecase.deviceLimit

import co.dalmelor.ott.vectra.usecase.base.view.CanInitSideMenuView
import co.dalmelor.ott.vectra.usecase.base.view.TokenView
import co.dalmelor.ott.vectra.usecase.deviceLimit.base.BaseDeviceLimitNavigator
import co.dalmelor.ott.vectra.usecase.deviceLimit.base.BaseDeviceLimitView

interface DeviceLimitView<NavigatorType : BaseDeviceLimitNavigator> : BaseDeviceLimitView<NavigatorType>, CanInitSideMenuView, TokenView
