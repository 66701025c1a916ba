/*
 * Reads and writes one string under a single preferences key. Preferences is resolved from the
 * Kodein container through a delegate, so it is looked up on first use rather than at
 * construction.
 */
package co.dalmelor.ott.service.serialNumber

import co.dalmelor.ott.util.preferences.Preferences
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

/**
 * Stores the serial number in the shared preferences, so it outlives the process.
 */
class SerialNumberServiceImpl(override val di: DI) : SerialNumberService, DIAware {

    private val preferences: Preferences by instance()

    override fun setSerialNumber(serialNumber: String) {
        preferences.setString(SERIAL_NUMBER_KEY, serialNumber)
    }

    /**
     * Returns whatever preferences.getString gives for the key, adding no default of its own.
     */
    override fun getSerialNumber(): String? = preferences.getString(SERIAL_NUMBER_KEY)

    private companion object {
        const val SERIAL_NUMBER_KEY = "SERIAL_NUMBER_KEY"
    }
}
