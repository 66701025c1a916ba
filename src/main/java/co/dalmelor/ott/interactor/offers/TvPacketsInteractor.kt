/*
 * Declares an interactor that fetches the offer list for a serial number and also carries the
 * serial-number operations.
 */
package co.dalmelor.ott.interactor.offers

import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import co.dalmelor.ott.service.vod.model.offers.Offers

interface TvPacketsInteractor: SerialNumberInteractor {
    suspend fun getOffers(serialNumber: String): Result<List<Offers>>
}
