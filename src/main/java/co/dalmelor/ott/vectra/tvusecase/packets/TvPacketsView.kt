/*
 * Combines the shared packets view with TV side menu selection and background display, the
 * abilities the TV packets presenter calls.
 */
package co.dalmelor.ott.vectra.tvusecase.packets

import co.dalmelor.ott.vectra.tvusecase.base.background.BackgroundShowingView
import co.dalmelor.ott.vectra.tvusecase.sideMenu.SideMenuItemSelectingView
import co.dalmelor.ott.vectra.usecase.packets.PacketsView

interface TvPacketsView : PacketsView, SideMenuItemSelectingView, BackgroundShowingView
