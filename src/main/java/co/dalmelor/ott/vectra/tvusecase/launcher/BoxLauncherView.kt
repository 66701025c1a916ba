/*
 * Extends the launcher view contract with app provision and open-app event reporting.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.util.analytics.view.OpenAppEventView
import co.dalmelor.ott.vectra.tvusecase.apps.AppsProvider

interface BoxLauncherView : BaseLauncherView,
    AppsProvider,
    OpenAppEventView
