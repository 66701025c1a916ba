/*
 * Immutable row model for the account picker. The secondary constructor copies login, profileName
 * and system from a MultipleAccount entry of the login response.
 */
package co.dalmelor.ott.vectra.usecase.multipleAccounts.model

import co.dalmelor.ott.service.account.account.model.loginResponse.MultipleAccount

data class MultipleAccountTile(
    val login: String,
    val profileName: String,
    val system: String
) {

    constructor(account: MultipleAccount) : this(
        account.login,
        account.profileName,
        account.system
    )
}
