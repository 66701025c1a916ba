/*
 * Supplies a Kodein no-argument binding whose invoke constructs a
 * VodDescriptionWithMetadataRepository without resolving any dependencies from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.vodDetails.VodDescriptionWithMetadataRepository
import org.kodein.di.bindings.NoArgBindingDI

private object VodDescriptionWithMetadataRepositoryBinding : (NoArgBindingDI<Any>) -> VodDescriptionWithMetadataRepository {
    override fun invoke(binding: NoArgBindingDI<Any>): VodDescriptionWithMetadataRepository =
        VodDescriptionWithMetadataRepository()
}
