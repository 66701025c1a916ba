/*
 * Captures DevicesRepository as a Kodein type token through its superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.device.devices.DevicesRepository
import org.kodein.type.TypeReference

internal class RecordingsDevicesRepositoryTypeRef : TypeReference<DevicesRepository>()
