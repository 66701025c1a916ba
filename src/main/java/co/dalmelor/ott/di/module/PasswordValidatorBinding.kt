/*
 * Kodein no-argument binding function whose invoke builds a new PasswordValidator without
 * resolving anything from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.validator.password.PasswordValidator
import org.kodein.di.bindings.NoArgBindingDI

internal object PasswordValidatorBinding : (NoArgBindingDI<*>) -> PasswordValidator {

    override fun invoke(
        provider: NoArgBindingDI<*>
    ) = PasswordValidator()
}
