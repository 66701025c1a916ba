package co.dalmelor.ott.service.serialNumber

/**
 * Keeps the serial number of the set-top box the app runs on.
 */
interface SerialNumberService {

    fun setSerialNumber(serialNumber: String)

    /**
     * Null when none was set.
     */
    fun getSerialNumber(): String?
}
