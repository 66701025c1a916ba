/*
 * Navigation targets a login flow can reach: home, device registration, agreements, device limit,
 * password reset and account choice, plus back.
 */
package co.dalmelor.ott.vectra.usecase.login.base

import co.dalmelor.ott.service.account.account.model.loginResponse.Limit
import co.dalmelor.ott.service.account.account.model.loginResponse.MultipleAccount
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface BaseLoginNavigator : MoveBackNavigator {

    fun moveToHome()

    fun moveToAddNewDevice()

    fun moveToAddNewDeviceWithToggleMode(limit: Limit)

    fun moveToAgreements(limit: Limit?, deviceExists: Boolean)

    fun moveToDeviceLimit()

    fun moveToForgotPassword()

    fun moveToAccountSelector(accounts: List<MultipleAccount>)
}
