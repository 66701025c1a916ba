/*
 * Groups the moves the continue-payment screen needs: going back, and opening VOD or packet
 * details.
 */
package co.dalmelor.ott.vectra.usecase.continuePayment

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.shared.CanNavigateToPacketDetails

interface ContinuePaymentNavigator : MoveBackNavigator, CanNavigateToVodDetails, CanNavigateToPacketDetails
