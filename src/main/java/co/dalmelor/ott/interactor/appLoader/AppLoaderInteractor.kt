/*
 * Defines the startup operations: choosing the first screen, checking API version support, sending
 * the notification token, reading the user id and storing agreements.
 */
package co.dalmelor.ott.interactor.appLoader

import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.vectra.usecase.appLoader.AppLoaderNavigation

interface AppLoaderInteractor {
    suspend fun getProperNavigation(): AppLoaderNavigation
    suspend fun isSupportingValidApiVersion(): Result<Boolean>
    suspend fun sendNotificationToken(token: String): Result<Unit>
    suspend fun getUserId(): String?
    fun addAgreementToVolatileLocalRepository(agreements: List<Agreement>)
}
