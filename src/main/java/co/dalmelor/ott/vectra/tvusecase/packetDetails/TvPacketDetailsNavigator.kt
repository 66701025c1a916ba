/*
 * Gathers the navigation abilities for the TV packet details screen: going back, opening VOD
 * details, cancelling a subscription and selecting an external payment.
 */
package co.dalmelor.ott.vectra.tvusecase.packetDetails

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToCancelSubscription
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.shared.CanNavigateToExternalPaymentSelection

interface TvPacketDetailsNavigator : MoveBackNavigator, CanNavigateToVodDetails, CanNavigateToCancelSubscription, CanNavigateToExternalPaymentSelection
