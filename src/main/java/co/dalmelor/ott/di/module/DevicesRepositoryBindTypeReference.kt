/*
 * Kodein TypeReference capturing the DevicesRepository type through this subclass, for lookup at
 * runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.device.devices.DevicesRepository
import org.kodein.type.TypeReference

internal class DevicesRepositoryBindTypeReference :
    TypeReference<DevicesRepository>()
