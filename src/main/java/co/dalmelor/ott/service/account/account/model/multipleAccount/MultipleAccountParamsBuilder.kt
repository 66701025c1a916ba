/*
 * Copies login, profileName and system field by field between MultipleAccount,
 * MultipleAccountParams and MultipleAccountTile, so a stored account can become request params or
 * a display tile.
 */
package co.dalmelor.ott.service.account.account.model.multipleAccount

import co.dalmelor.ott.service.account.account.model.loginResponse.MultipleAccount
import co.dalmelor.ott.vectra.usecase.multipleAccounts.model.MultipleAccountTile

fun MultipleAccount.toParams() = MultipleAccountParams(
    login = login,
    profileName = profileName,
    system = system
)

fun MultipleAccount.toTile() = MultipleAccountTile(
    login = login,
    profileName = profileName,
    system = system
)

/**
 * Maps a tile back to an account, the reverse of toTile over these three fields.
 */
fun MultipleAccountTile.toAccount() = MultipleAccount(
    login = login,
    profileName = profileName,
    system = system
)
