/*
 * All-packets navigator, identical in members to the purchase-packets navigator.
 */
package co.dalmelor.ott.vectra.tvusecase.allPackets

import co.dalmelor.ott.vectra.usecase.packets.purchasePackets.PurchasePacketsNavigator

interface AllPacketsNavigator : PurchasePacketsNavigator
