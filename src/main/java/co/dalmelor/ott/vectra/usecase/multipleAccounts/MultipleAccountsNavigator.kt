/*
 * Navigator for the account picker; it redeclares moveToHome from its base contract.
 */
package co.dalmelor.ott.vectra.usecase.multipleAccounts

import co.dalmelor.ott.vectra.usecase.multipleAccounts.base.BaseMultipleAccountsNavigator

interface MultipleAccountsNavigator : BaseMultipleAccountsNavigator {

    override fun moveToHome()
}
