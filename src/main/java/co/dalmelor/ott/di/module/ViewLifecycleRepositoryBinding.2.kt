/*
 * Supplies the view lifecycle repository, created with no arguments and no other bindings
 * resolved.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.lifecycle.ViewLifecycleRepository
import org.kodein.di.bindings.NoArgBindingDI

internal val ViewLifecycleRepositoryBinding: (NoArgBindingDI<out Any>.() -> ViewLifecycleRepository) = {
    ViewLifecycleRepository()
}
