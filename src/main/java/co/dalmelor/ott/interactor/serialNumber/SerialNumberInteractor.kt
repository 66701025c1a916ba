/*
 * Saves a serial number and reads it back as a nullable String.
 */
package co.dalmelor.ott.interactor.serialNumber

interface SerialNumberInteractor {
    fun saveSerialNumber(serialNumber: String)

    fun getSerialNumber(): String?
}
