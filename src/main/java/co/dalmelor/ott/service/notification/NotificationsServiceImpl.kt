/*
 * Implements NotificationsService by delegating each call to ApiClientService, converting
 * ProductType to the string form the client expects.
 */
package co.dalmelor.ott.service.notification

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.notification.model.Notification

class NotificationsServiceImpl(
    private val apiClientService: ApiClientService
) : NotificationsService {

    override suspend fun addNotification(
        productUuid: String,
        sendMinutesBefore: Int,
        productType: ProductType
    ): Result<Unit> {
        // The product type is sent as its asParameter value.
        return apiClientService.addNotification(productUuid, sendMinutesBefore, productType.asParameter)
    }

    override suspend fun removeNotification(notificationId: Int): Result<Unit> {
        return apiClientService.removeNotification(notificationId)
    }

    override suspend fun listNotifications(type: ProductType): Result<List<Notification>> {
        // Listing sends the lowercased name instead of asParameter, so the two calls may not send
        // the same string for one type.
        return apiClientService.getNotifications(type.name.toLowerCase())
    }
}
