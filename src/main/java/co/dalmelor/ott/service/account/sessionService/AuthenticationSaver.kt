/*
 * Contract for persisting, reading and deleting the saved Authentication.
 */
package co.dalmelor.ott.service.account.sessionService

interface AuthenticationSaver {
    fun saveAuthentication(authentication: Authentication)
    fun getAuthentication(): Authentication?
    fun removeAuthentication()
}
