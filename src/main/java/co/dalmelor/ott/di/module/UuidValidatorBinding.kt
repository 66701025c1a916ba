/*
 * Kodein no-argument binding function whose invoke builds a new UuidValidator and needs nothing
 * from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.validator.uuid.UuidValidator
import org.kodein.di.bindings.NoArgBindingDI

internal object UuidValidatorBinding : (NoArgBindingDI<*>) -> UuidValidator {

    override fun invoke(
        provider: NoArgBindingDI<*>
    ) = UuidValidator()
}
