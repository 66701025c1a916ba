/*
 * Checks network availability and schedules or clears an on-connected action.
 */
package co.dalmelor.ott.vectra.tvusecase.network

interface NetworkConnectionProvider {

    fun isNetworkAvailable(): Boolean

    fun scheduleOnConnectedAction(action: () -> Unit)

    fun clearOnConnectedAction()
}
