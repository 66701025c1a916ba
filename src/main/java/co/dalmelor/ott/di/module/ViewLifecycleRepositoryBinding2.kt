/*
 * Supplies a Kodein no-argument binding whose invoke constructs a ViewLifecycleRepository; each
 * object it returns is separate from those other factories create.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.lifecycle.ViewLifecycleRepository
import org.kodein.di.bindings.NoArgBindingDI

private object ViewLifecycleRepositoryBinding2 : (NoArgBindingDI<Any>) -> ViewLifecycleRepository {
    override fun invoke(binding: NoArgBindingDI<Any>): ViewLifecycleRepository =
        ViewLifecycleRepository()
}
