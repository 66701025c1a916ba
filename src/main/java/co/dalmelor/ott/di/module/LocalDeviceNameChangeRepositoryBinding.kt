/*
 * Supplies the device name change repository with no constructor arguments, so it depends on no
 * other binding.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.device.nameChange.LocalDeviceNameChangeRepository
import org.kodein.di.bindings.NoArgBindingDI

internal val LocalDeviceNameChangeRepositoryBinding: (NoArgBindingDI<out Any>.() -> LocalDeviceNameChangeRepository) = {
    LocalDeviceNameChangeRepository()
}
