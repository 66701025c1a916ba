/*
 * Declares product notification operations: scheduling one a set number of minutes ahead, removing
 * one by id, and listing by product type, with failures reported through Result.
 */
package co.dalmelor.ott.service.notification

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.notification.model.Notification

interface NotificationsService {
    suspend fun addNotification(
        productUuid: String,
        sendMinutesBefore: Int,
        productType: ProductType
    ): Result<Unit>

    suspend fun removeNotification(notificationId: Int): Result<Unit>
    suspend fun listNotifications(type: ProductType): Result<List<Notification>>
}
