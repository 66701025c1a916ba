/*
 * Kodein TypeReference capturing DeviceNameChangeRepository; the subclass lets Kodein read the
 * full type at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.device.nameChange.DeviceNameChangeRepository
import org.kodein.type.TypeReference

internal class DeviceNameChangeRepositoryBindTypeReference :
    TypeReference<DeviceNameChangeRepository>()
