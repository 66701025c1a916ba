/*
 * Keeps one AccountSystem in Preferences as JSON text under a fixed key. Saving encodes it with
 * the default Json instance, and reading decodes the stored string back. Removing deletes the key,
 * so a later read yields null.
 */
package co.dalmelor.ott.service.account.sessionService

import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.util.preferences.Preferences
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class AccountSystemSaverImpl(
    private val preferences: Preferences
) : AccountSystemSaver {
    override fun saveAccountSystem(accountSystem: AccountSystem) {
        preferences.setString(
            ACCOUNT_SYSTEM_KEY,
            Json.encodeToString(accountSystem)
        )
    }

    override fun getAccountSystem(): AccountSystem? {
        // Null when the key holds no string; a stored string that fails to decode makes Json throw
        // rather than return null.
        return preferences
            .getString(ACCOUNT_SYSTEM_KEY)
            ?.let { accountSystem ->
                Json.decodeFromString<AccountSystem>(accountSystem)
            }
    }

    override fun removeAccountSystem() {
        preferences.remove(ACCOUNT_SYSTEM_KEY)
    }

    companion object {
        private const val ACCOUNT_SYSTEM_KEY = "account_system"
    }
}
