/*
 * External login navigation: mobile login routes, plus multi-operator routing and a linking
 * landing screen that receives a token.
 */
package co.dalmelor.ott.vectra.usecase.login.external

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMultiOperator
import co.dalmelor.ott.vectra.usecase.login.mobile.MobileLoginNavigator

interface ExternalLoginNavigator : MobileLoginNavigator, CanNavigateToMultiOperator {
  fun moveToLinkingLanding(token: String, source: TokenSource)
}
