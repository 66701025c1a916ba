/*
 * Launcher view contract for TV screens, adding nothing beyond BaseLauncherView.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

interface TvLauncherView : BaseLauncherView
