/*
 * Combines back navigation and packet-details navigation into the contract that the subscription
 * cancellation screen uses.
 */
package co.dalmelor.ott.vectra.usecase.cancelSubscription

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.shared.CanNavigateToPacketDetails

interface CancelSubscriptionNavigator : MoveBackNavigator, CanNavigateToPacketDetails {
}
