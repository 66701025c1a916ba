/*
 * Saves and reads back a serial number by passing each call straight to the serial number service,
 * and reading it may yield null.
 */
package co.dalmelor.ott.interactor.serialNumber

import co.dalmelor.ott.service.serialNumber.SerialNumberService

class SerialNumberInteractorImpl(
    private val serialNumberService: SerialNumberService
) : SerialNumberInteractor {

    override fun saveSerialNumber(serialNumber: String) {
        serialNumberService.setSerialNumber(serialNumber)
    }

    override fun getSerialNumber(): String? {
        return serialNumberService.getSerialNumber()
    }
}
