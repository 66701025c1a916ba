package co.dalmelor.ott.vectra.usecase.login.base

import co.dalmelor.ott.vectra.usecase.login.LoginNavigator

/**
 * Extends LoginNavigator, so e-mail login keeps every login navigation action.
 */
interface BaseEmailLoginNavigator : LoginNavigator {
    // Put here navigation actions for e-mail login view
}
