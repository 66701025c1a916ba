/*
 * Contract for storing, reading and clearing the single saved AccountSystem.
 */
package co.dalmelor.ott.service.account.sessionService

import co.dalmelor.ott.service.api.model.AccountSystem

interface AccountSystemSaver {
    fun saveAccountSystem(accountSystem: AccountSystem)
    fun getAccountSystem(): AccountSystem?
    fun removeAccountSystem()
}
