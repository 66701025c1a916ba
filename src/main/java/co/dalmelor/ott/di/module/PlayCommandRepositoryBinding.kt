/*
 * Supplies a Kodein no-argument binding whose invoke constructs a PlayCommandRepository without
 * any dependencies.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.vodDetails.PlayCommandRepository
import org.kodein.di.bindings.NoArgBindingDI

private object PlayCommandRepositoryBinding : (NoArgBindingDI<Any>) -> PlayCommandRepository {
    override fun invoke(binding: NoArgBindingDI<Any>): PlayCommandRepository =
        PlayCommandRepository()
}
