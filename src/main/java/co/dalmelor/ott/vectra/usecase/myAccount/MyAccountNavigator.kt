/*
 * Concrete My Account navigator type that adds nothing to the mobile contract.
 */
package co.dalmelor.ott.vectra.usecase.myAccount

import co.dalmelor.ott.vectra.usecase.myAccount.mobile.MobileMyAccountNavigator

interface MyAccountNavigator : MobileMyAccountNavigator
