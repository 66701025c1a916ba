/*
 * Forwards Netflix token requests and serial number lookups to an ExternalNetflixTokenService
 * obtained from the Kodein container in DiProvider, returning its results unchanged.
 */
package co.dalmelor.ott.service.netflix.proxy

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.api.model.NetflixToken
import co.dalmelor.ott.service.netflix.ExternalNetflixTokenService
import org.kodein.di.instance

class NetflixTokenServiceProxy : ExternalNetflixTokenService {

    /**
     * Kodein resolves this delegate on first access, so the binding only has to exist when a
     * method first runs.
     */
    private val externalNetflixTokenService: ExternalNetflixTokenService by DiProvider.di.instance()

    override suspend fun getNetflixToken(
        esn: String,
        intents: List<String>,
        serialNumber: String?
    ): Result<NetflixToken> = externalNetflixTokenService.getNetflixToken(esn, intents, serialNumber)

    override fun getSerialNumber(): String? = externalNetflixTokenService.getSerialNumber()
}
