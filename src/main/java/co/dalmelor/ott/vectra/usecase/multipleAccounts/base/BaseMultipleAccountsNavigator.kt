/*
 * Navigation contract for the multiple-accounts screens: combines login and move-back navigation,
 * and turns forgot-password navigation into a no-op.
 */
package co.dalmelor.ott.vectra.usecase.multipleAccounts.base

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.login.base.BaseLoginNavigator

interface BaseMultipleAccountsNavigator : BaseLoginNavigator, MoveBackNavigator {

    override fun moveToForgotPassword() {
        // no forgotten password here
    }
}
