/*
 * Declares a suspending lookup of a logo URL for an optional serial number.
 */
package co.dalmelor.ott.service.logo

interface LogoService {
    suspend fun getLogo(serialNumber: String?): String?
}
