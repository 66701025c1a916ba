/*
 * Supplies a Kodein no-argument binding whose invoke constructs a LocalInputPinRepository with no
 * container lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.pin.LocalInputPinRepository
import org.kodein.di.bindings.NoArgBindingDI

private object LocalInputPinRepositoryBinding : (NoArgBindingDI<Any>) -> LocalInputPinRepository {
    override fun invoke(binding: NoArgBindingDI<Any>): LocalInputPinRepository =
        LocalInputPinRepository()
}
