/*
 * Session state: the access token and its storage, the parental rating, the account system with
 * its derived account type and System, and a one-time packets flag. clearSession resets all of it.
 */
package co.dalmelor.ott.service.account.sessionService

import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.account.system.System
import co.dalmelor.ott.service.api.model.AccountSystem

interface SessionService {

    val accessToken: String?

    fun hasToken(): Boolean
    fun setAuthentication(authentication: Authentication)
    fun clearSession()
    fun completeLogInProcess()
    fun changeAuthentication(authentication: Authentication)

    var rating: String
    fun removeRating()

    val accountType: AccountType
    var accountSystem: AccountSystem?
    var system: System?
    fun getSystem(accountSystem: String): System?
    fun wasInPackets(): Boolean
}
