package co.dalmelor.ott.interactor.usecase

import co.dalmelor.ott.Platform
import co.dalmelor.ott.service.transaction.finishing.TransactionFinishingObserver

/**
 * Single entry point for session, account, product and transaction-observer operations; suspend
 * members report success or failure through Result.
 */
interface BaseUseCaseInteractor {

    /**
     * Checks if user was logged in
     */
    fun hasSessionToken(): Boolean

    /**
     * Logs out current user
     */
    suspend fun logOut(): Result<Unit>

    /**
     * Prolongs session token
     */
    suspend fun prolongUserToken(): Result<Unit>

    /**
     * Refreshes available product uuids
     */
    suspend fun reloadAvailableProducts(): Result<Unit>

    /**
     * Offers observer to transaction finishing service
     */
    fun addObserver(platform: Platform, observer: TransactionFinishingObserver)

    /**
     * Removes observer from transaction finishing service
     */
    fun removeObserver(platform: Platform, observer: TransactionFinishingObserver)

}
