/*
 * Kodein TypeReference capturing DevicesWithLocalNamesRepository, with its type read from this
 * subclass's generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.device.devices.DevicesWithLocalNamesRepository
import org.kodein.type.TypeReference

internal class DevicesWithLocalNamesRepositorySingletonTypeReference :
    TypeReference<DevicesWithLocalNamesRepository>()
