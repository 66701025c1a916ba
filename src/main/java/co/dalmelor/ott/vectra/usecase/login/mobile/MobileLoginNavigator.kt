/*
 * Marker type over the base login navigator, adding no members of its own.
 */
package co.dalmelor.ott.vectra.usecase.login.mobile

import co.dalmelor.ott.vectra.usecase.login.base.BaseLoginNavigator

interface MobileLoginNavigator : BaseLoginNavigator
