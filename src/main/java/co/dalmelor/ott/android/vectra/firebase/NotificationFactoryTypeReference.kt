/*
 * Concrete Kodein type reference that names the notification factory type.
 */
package co.dalmelor.ott.android.vectra.firebase

import co.dalmelor.ott.android.vectra.notification.NotificationFactory

import org.kodein.type.TypeReference

internal class NotificationFactoryTypeReference: TypeReference<NotificationFactory>()
