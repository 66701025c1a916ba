/*
 * Screen contract for purchased packets, combining common view behaviour with its navigator type,
 * adapter setup and loading display.
 */
package co.dalmelor.ott.vectra.usecase.packets.myPackets

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.packets.list.PacketsListView

interface MyPacketsView : BaseCommonView<MyPacketsNavigator>, PacketsListView, LoadingView
