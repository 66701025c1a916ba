/*
 * Builds a NotificationsServiceImpl for a Kodein binding and hands it the ApiClientService
 * resolved from the container. Resolution fails if no ApiClientService is bound.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.notification.NotificationsServiceImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object NotificationsServiceFactory : (NoArgBindingDI<*>) -> NotificationsServiceImpl {
    override fun invoke(di: NoArgBindingDI<*>): NotificationsServiceImpl {
        return NotificationsServiceImpl(
            di.instance<ApiClientService>()
        )
    }
}
