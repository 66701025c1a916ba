/*
 * Creates the UUID validation repository around the validator bound under its own tag.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.uuid.UuidValidationRepositoryImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object UuidValidationRepositoryBinding :
    (NoArgBindingDI<out Any>) -> UuidValidationRepositoryImpl {

    override fun invoke(binding: NoArgBindingDI<out Any>): UuidValidationRepositoryImpl {
        // Resolution fails here if nothing is bound under that tag.
        return UuidValidationRepositoryImpl(
            binding.directDI.instance(tag = "UUID_VALIDATOR")
        )
    }

}
