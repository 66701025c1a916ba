/*
 * My Account view contract that adds nothing and keeps its navigator generic, bounded by
 * MobileMyAccountNavigator.
 */
package co.dalmelor.ott.vectra.usecase.myAccount

import co.dalmelor.ott.vectra.usecase.myAccount.mobile.MobileMyAccountNavigator
import co.dalmelor.ott.vectra.usecase.myAccount.mobile.MobileMyAccountView

interface MyAccountView<NavigatorType : MobileMyAccountNavigator> : MobileMyAccountView<NavigatorType>
