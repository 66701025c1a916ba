/*
 * Implements the multiple-accounts interactor by forwarding the token to ApiClientService and by
 * logging in through AccountService with the selected account. Both results, success or failure,
 * are returned unchanged.
 */
package co.dalmelor.ott.interactor.multipleAccounts

import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.account.model.loginResponse.LoginResponse
import co.dalmelor.ott.service.account.account.model.loginResponse.MultipleAccount
import co.dalmelor.ott.service.account.account.model.multipleAccount.toParams
import co.dalmelor.ott.service.api.client.api.ApiClientService

class MultipleAccountsInteractorImpl(
    private val apiClientService: ApiClientService,
    private val accountService: AccountService
) : MultipleAccountsInteractor {

    override suspend fun sendNotificationToken(token: String): Result<Unit> =
        apiClientService.sendNotificationToken(token)

    override suspend fun selectAccount(account: MultipleAccount): Result<LoginResponse> {
        // The account is converted first because the account service takes login params rather
        // than the MultipleAccount itself.
        val multiAccountLoginParams = account.toParams()
        return accountService.logInWithMultiAccount(multiAccountLoginParams)
    }
}
