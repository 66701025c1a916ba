/*
 * Persists only the access token of an Authentication in Preferences under a fixed key. When read
 * back, the token is wrapped in a token-only AuthenticationImpl.
 */
package co.dalmelor.ott.service.account.sessionService

import co.dalmelor.ott.util.preferences.Preferences

class AuthenticationSaverImpl(private val preferences: Preferences) : AuthenticationSaver {
    override fun saveAuthentication(authentication: Authentication) {
        preferences.setString(TOKEN_KEY, authentication.accessToken)
    }

    override fun getAuthentication(): AuthenticationImpl? {
        // Null when the key holds no string; otherwise wraps the stored token.
        return preferences.getString(TOKEN_KEY)?.let { token -> AuthenticationImpl(token) }
    }

    override fun removeAuthentication() {
        preferences.remove(TOKEN_KEY)
    }

    data class AuthenticationImpl(
        override val accessToken: String
    ) : Authentication

    companion object {
        private const val TOKEN_KEY = "token_key"
    }
}
