/*
 * Navigation contract for the TV account screen: back and home moves plus login, registration and
 * email login.
 */
package co.dalmelor.ott.vectra.tvusecase.account

import co.dalmelor.ott.vectra.tvusecase.base.home.TvBaseHomeNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface TvAccountNavigator : MoveBackNavigator, TvBaseHomeNavigator {
    fun moveToLogin()
    fun moveToRegister()
    fun moveToEmailLogin()
}
