/*
 * Gets Netflix tokens from ApiClientService and fills in the serial number from
 * SerialNumberService when the caller passes none.
 */
package co.dalmelor.ott.service.netflix

import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.NetflixToken
import co.dalmelor.ott.service.serialNumber.SerialNumberService

class ExternalNetflixTokenServiceImpl(
	private val apiClientService: ApiClientService,
	private val serialNumberService: SerialNumberService
) : ExternalNetflixTokenService {
	override suspend fun getNetflixToken(
		esn: String,
		intents: List<String>,
		serialNumber: String?
	): Result<NetflixToken> =
		apiClientService.getNetflixToken(serialNumber ?: serialNumberService.getSerialNumber(), esn, intents)

	override fun getSerialNumber() = serialNumberService.getSerialNumber()
}
