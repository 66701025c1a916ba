/*
 * Navigation contract for purchase history, combining moving back with opening VOD details and
 * opening the packets screen.
 */
package co.dalmelor.ott.vectra.tvusecase.purchaseHistory

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToPackets
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface PurchaseHistoryNavigator : MoveBackNavigator, CanNavigateToVodDetails, CanNavigateToPackets
