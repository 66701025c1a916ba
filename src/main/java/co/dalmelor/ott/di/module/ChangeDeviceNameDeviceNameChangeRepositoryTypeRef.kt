/*
 * Subclassing TypeReference keeps DeviceNameChangeRepository's type argument readable at runtime
 * for Kodein type lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.device.nameChange.DeviceNameChangeRepository
import org.kodein.type.TypeReference

internal class ChangeDeviceNameDeviceNameChangeRepositoryTypeRef : TypeReference<DeviceNameChangeRepository>()
