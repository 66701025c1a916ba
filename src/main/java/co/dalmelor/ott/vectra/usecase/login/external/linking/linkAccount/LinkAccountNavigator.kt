/*
 * Adds one extra navigation target to the external login navigator contract.
 */
package co.dalmelor.ott.vectra.usecase.login.external.linking.linkAccount

import co.dalmelor.ott.vectra.usecase.login.external.ExternalLoginNavigator

interface LinkAccountNavigator : ExternalLoginNavigator {
    fun moveToForgetPassword()
}
