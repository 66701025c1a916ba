/*
 * Navigation shared by agreement screens: going back, plus opening device addition with an
 * optional limit.
 */
package co.dalmelor.ott.vectra.usecase.agreement.base

import co.dalmelor.ott.service.account.account.model.loginResponse.Limit
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface BaseAgreementNavigator : MoveBackNavigator {
    fun moveToAddDevice(limit: Limit?)
}
