package co.dalmelor.ott.android.vectra.common.util.network

interface NetworkConnectionState {

    /**
     * Reflects the current moment only; use scheduleOnConnectedAction to react to a later
     * reconnect.
     */
    fun isNetworkAvailable(): Boolean

    fun isLimitedConnection(): Boolean

    /**
     * Start observing network connection.
     * Stop observing with call of [stopMonitoringNetworkState].
     */
    fun startMonitoringNetworkState()

    /**
     * Stop observing network connection.
     */
    fun stopMonitoringNetworkState()

    /**
     * Link an action that will be performed after device reconnects to the network.
     * @see clearOnConnectedAction
     */
    fun scheduleOnConnectedAction(action: () -> Unit)

    /**
     * Clear any scheduled action from [scheduleOnConnectedAction].
     */
    fun clearOnConnectedAction()
}
