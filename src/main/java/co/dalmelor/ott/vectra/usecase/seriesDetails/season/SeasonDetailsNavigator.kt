package co.dalmelor.ott.vectra.usecase.seriesDetails.season

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.shared.CanNavigateToExternalPaymentSelection
import co.dalmelor.ott.vectra.usecase.shared.CanNavigateToPayments

/**
 * Declares no members; it only joins plain navigation with in-app and external payment routes.
 */
interface SeasonDetailsNavigator : Navigator, CanNavigateToPayments, CanNavigateToExternalPaymentSelection
