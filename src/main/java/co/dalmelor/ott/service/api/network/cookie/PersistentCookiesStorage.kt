// Ktor's own cookie matching and defaulting (Cookie.matches, Cookie.fillDefaults) are internal to
// ktor-client-core; the K1 compiler lets this file call them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.dalmelor.ott.service.api.network.cookie

import co.dalmelor.ott.util.preferences.Preferences

import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.client.plugins.cookies.fillDefaults
import io.ktor.client.plugins.cookies.matches
import io.ktor.http.Cookie
import io.ktor.http.Url
import io.ktor.http.parseServerSetCookieHeader
import io.ktor.http.renderSetCookieHeader
import io.ktor.util.date.getTimeMillis

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PersistentCookiesStorage(
    private val preferences: Preferences,
    private val baseUrl: String
) : CookiesStorage {

    private val container = mutableListOf<Cookie>()
    private val mutex = Mutex()

    /**
     * The lock guards the plain mutable list shared by get and addCookie.
     */
    override suspend fun get(requestUrl: Url): List<Cookie> = mutex.withLock {
        loadCookies()
        return@withLock container.filter { it.matches(requestUrl) }
    }

    private fun canLoadCookies(): Boolean {
        return container.isEmpty()
    }

    private fun loadCookies() {
        // Preferences are read only while the in-memory list is empty; once a cookie is loaded or
        // added, later calls use the list alone.
        if (canLoadCookies()) {
            val url = Url(baseUrl)
            // Stored headers do not keep the URL they came from, so each is reattached using
            // baseUrl.
            getCookiesFromPreferences().forEach { addCookieToContainer(it, url) }
        }
    }

    private fun getCookiesFromPreferences(): List<Cookie> {
        return preferences.getStringSet(COOKIES, emptySet()).map { parseServerSetCookieHeader(it) }
    }

    override suspend fun addCookie(requestUrl: Url, cookie: Cookie): Unit = mutex.withLock {
        // Cookies with a blank name are neither kept nor persisted.
        if (!cookie.name.isBlank()) {
            addCookieToContainer(cookie, requestUrl)
            saveCookies()
        }
    }

    private fun addCookieToContainer(cookie: Cookie, requestUrl: Url) {
        // A cookie with the same name matching this URL is replaced, not duplicated.
        container.removeAll { it.name == cookie.name && it.matches(requestUrl) }
        // An expired cookie only removes the one it replaces.
        if ((cookie.expires?.timestamp ?: Long.MAX_VALUE) <= getTimeMillis()) return
        container.add(cookie.fillDefaults(requestUrl))
    }

    private fun saveCookies() {
        // An empty list clears the stored set.
        if (canSaveCookies()) saveCookies(container) else preferences.setStringSet(COOKIES, emptySet())
    }

    private fun canSaveCookies(): Boolean {
        return container.isNotEmpty()
    }

    // Stores all given cookies at once, replacing the previously stored set.
    private fun saveCookies(cookies: List<Cookie>) {
        val cookiesString = cookies.map { getCookieAsString(it) }.toSet()
        preferences.setStringSet(COOKIES, cookiesString)
    }

    private fun getCookieAsString(cookie: Cookie) = renderSetCookieHeader(
        name = cookie.name,
        value = cookie.value,
        encoding = cookie.encoding,
        maxAge = cookie.maxAge,
        expires = cookie.expires,
        domain = cookie.domain,
        path = cookie.path,
        secure = cookie.secure,
        httpOnly = cookie.httpOnly,
    )

    override fun close() {
        // Nothing to release: the lock is held only inside get and addCookie.
    }

    companion object {

        private const val COOKIES = "COOKIES"
    }
}
