/*
 * Declares two suspend operations returning Result: sending a notification token, and logging in
 * as a chosen MultipleAccount to get a LoginResponse.
 */
package co.dalmelor.ott.interactor.multipleAccounts

import co.dalmelor.ott.service.account.account.model.loginResponse.LoginResponse
import co.dalmelor.ott.service.account.account.model.loginResponse.MultipleAccount

interface MultipleAccountsInteractor {

    suspend fun sendNotificationToken(token: String): Result<Unit>

    suspend fun selectAccount(account: MultipleAccount): Result<LoginResponse>
}
