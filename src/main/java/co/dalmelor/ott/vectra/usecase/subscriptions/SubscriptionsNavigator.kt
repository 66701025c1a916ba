/*
 * Merges back, logout and external-payment-selection navigation into one contract for the
 * subscriptions screen, adding no members of its own.
 */
package co.dalmelor.ott.vectra.usecase.subscriptions

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.shared.CanNavigateToExternalPaymentSelection

interface SubscriptionsNavigator : MoveBackNavigator, LogoutNavigator, CanNavigateToExternalPaymentSelection
