/*
 * Fetches offers by handing the serial number to the API client, and forwards serial-number calls
 * to the injected interactor through Kotlin delegation.
 */
package co.dalmelor.ott.interactor.offers

import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.vod.model.offers.Offers

class TvPacketsInteractorImpl(
    private val apiClientService: ApiClientService,
    serialNumberInteractor: SerialNumberInteractor,
) : TvPacketsInteractor,
    SerialNumberInteractor by serialNumberInteractor {

    /**
     * The client's Result is returned unchanged, with no retry or mapping.
     */
    override suspend fun getOffers(serialNumber: String): Result<List<Offers>> =
        apiClientService.getOffers(serialNumber)
}
