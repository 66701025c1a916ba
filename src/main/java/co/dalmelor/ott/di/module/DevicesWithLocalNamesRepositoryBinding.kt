/*
 * Builds the devices repository from three container lookups: a Preferences object from a factory
 * given a fixed key, plus two dependencies matched by type.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.device.devices.DevicesWithLocalNamesRepository
import co.dalmelor.ott.util.preferences.Preferences
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal val DevicesWithLocalNamesRepositoryBinding: (NoArgBindingDI<out Any>.() -> DevicesWithLocalNamesRepository) =
    {
        DevicesWithLocalNamesRepository(
            // Preferences come from a factory keyed by its String argument
            instance<String, Preferences>(arg = "DEVICES"),
            accountService = instance(),
            instance()
        )
    }
