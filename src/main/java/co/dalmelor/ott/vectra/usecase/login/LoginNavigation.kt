/*
 * Closed set of destinations a login can end in; each subclass carries the values its matching
 * BaseLoginNavigator call takes.
 */
package co.dalmelor.ott.vectra.usecase.login

import co.dalmelor.ott.service.account.account.model.loginResponse.Limit
import co.dalmelor.ott.service.account.account.model.loginResponse.MultipleAccount

sealed class LoginNavigation {
    object Home : LoginNavigation()
    object AddNewDevice : LoginNavigation()
    class RegisterDeviceAndHome(val deviceName: String, val id: String) : LoginNavigation()
    /**
     * The limit may be null here, which matches the nullable limit in moveToAgreements.
     */
    class Agreement(val limit: Limit?, val deviceExists: Boolean) : LoginNavigation()
    class AddNewDeviceWithToggleMode(val limit: Limit) : LoginNavigation()
    class ChooseAccount(val accounts: List<MultipleAccount>) : LoginNavigation()
}
