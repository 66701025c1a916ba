/*
 * Navigation contract for the agreement screen, adding a route home.
 */
package co.dalmelor.ott.vectra.usecase.agreement

import co.dalmelor.ott.vectra.usecase.agreement.base.BaseAgreementNavigator

interface AgreementNavigator : BaseAgreementNavigator {
    fun moveToHome()
}
