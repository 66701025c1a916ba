/*
 * Declares session upkeep: renewing the user token and discarding it.
 */
package co.dalmelor.ott.interactor.base

interface LogOutInteractor {
    suspend fun prolongUserToken(): Result<Unit>
    suspend fun removeUserToken()
}
