/*
 * Supplies a Kodein no-argument binding whose invoke constructs a ViewLifecycleRepository with no
 * container lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.lifecycle.ViewLifecycleRepository
import org.kodein.di.bindings.NoArgBindingDI

private object ViewLifecycleRepositoryBinding : (NoArgBindingDI<Any>) -> ViewLifecycleRepository {
    override fun invoke(binding: NoArgBindingDI<Any>): ViewLifecycleRepository =
        ViewLifecycleRepository()
}
