package co.dalmelor.ott.interactor.addDevice

interface AddDeviceInteractor {
    /**
     * Adds device name for current account
     */
    suspend fun addDevice(name: String): Result<Unit>

    /**
     * Completes log in process
     */
    fun completeLogInProcess()

    /**
     * Failure comes back as a Result, the same as addDevice.
     */
    suspend fun sendNotificationToken(token: String): Result<Unit>
}
