/*
 * Declares a suspending read of the hide-unavailable-channels setting as a Result-wrapped Boolean.
 */
package co.dalmelor.ott.interactor.shared

interface HideUnavailableChannelsProvider {

    suspend fun getHideUnavailableChannelsState(): Result<Boolean>

}
