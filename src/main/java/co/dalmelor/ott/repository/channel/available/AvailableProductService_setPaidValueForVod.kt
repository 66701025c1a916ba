/*
 * Extension that marks a VOD as paid when the service reports either its own uuid or its
 * availableIn set as available.
 */
package co.dalmelor.ott.repository.channel.available

import co.dalmelor.ott.service.api.model.availability.CanBePaid
import co.dalmelor.ott.service.api.model.availability.HasAvailableIn

/**
 * Marks provided object's payment status based on current available products
 */
suspend fun <Type> AvailableProductService.setPaidValueForVod(vod: Type): Type where Type : CanBePaid, Type : HasAvailableIn {
    val isAvailableByUuid = isAvailable(vod.uuid)
    // A null availableIn counts as not available, so the paid flag then depends on the uuid alone.
    val isAvailableInSet = vod.availableIn?.let { isAvailable(it) } ?: false
    vod.setIsPaid(isAvailableByUuid || isAvailableInSet)
    return vod
}
