package co.dalmelor.ott.vectra.tvusecase.shared.external

/**
 * Reads the device serial number; the action may run later, once the number is known.
 */
interface SerialNumberView {
    suspend fun getSerialNumber(action: (String) -> Unit)
}
