/*
 * Screen contract for purchasable packets that joins a common view, driven by the purchase
 * navigator, with packet-list and loading abilities.
 */
package co.dalmelor.ott.vectra.usecase.packets.purchasePackets

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.packets.list.PacketsListView

interface PurchasePacketsView: BaseCommonView<PurchasePacketsNavigator>, PacketsListView, LoadingView
