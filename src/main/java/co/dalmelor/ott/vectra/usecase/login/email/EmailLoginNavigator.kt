/*
 * Email login navigation contract that adds nothing to the base navigator.
 */
package co.dalmelor.ott.vectra.usecase.login.email

import co.dalmelor.ott.vectra.usecase.login.base.BaseEmailLoginNavigator

interface EmailLoginNavigator : BaseEmailLoginNavigator
