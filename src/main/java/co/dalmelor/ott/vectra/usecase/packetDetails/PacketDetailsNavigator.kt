/*
 * Gathers the navigation abilities the packet details screen needs: going back and moving to VOD
 * details, channel details, subscription cancellation and external payment selection. The
 * interface declares no members of its own.
 */
package co.dalmelor.ott.vectra.usecase.packetDetails

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToCancelSubscription
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.shared.CanNavigateToExternalPaymentSelection

interface PacketDetailsNavigator : Navigator,
    MoveBackNavigator,
    CanNavigateToVodDetails,
    CanNavigateToChannelDetails,
    CanNavigateToCancelSubscription,
    CanNavigateToExternalPaymentSelection
