/*
 * Fetches the account's details and keeps only userName, passing any failure through unchanged.
 */
package co.dalmelor.ott.interactor.main

import co.dalmelor.ott.service.account.AccountService

class MainInteractor(
    private val accountService: AccountService
) {

    suspend fun getUserId(): Result<String> = accountService.getUserDetails()
        .map { it.userName }
}
