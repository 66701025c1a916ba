/*
 * Kodein TypeReference capturing LocalDeviceNameChangeRepository, readable at runtime through the
 * subclass's superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.device.nameChange.LocalDeviceNameChangeRepository
import org.kodein.type.TypeReference

internal class LocalDeviceNameChangeRepositorySingletonTypeReference :
    TypeReference<LocalDeviceNameChangeRepository>()
