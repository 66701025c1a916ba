/*
 * Kodein type token that captures NotificationsServiceImpl through its fixed generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.notification.NotificationsServiceImpl

import org.kodein.type.TypeReference

internal class NotificationsServiceImplTypeReference : TypeReference<NotificationsServiceImpl>()
