/*
 * Declares fetching a Netflix token for an ESN and intents, and reading the serial number.
 */
package co.dalmelor.ott.service.netflix

import co.dalmelor.ott.service.api.model.NetflixToken

interface ExternalNetflixTokenService {
    suspend fun getNetflixToken(esn: String, intents: List<String>, serialNumber: String?): Result<NetflixToken>
    fun getSerialNumber(): String?
}
