/*
 * Kodein no-argument binding function whose invoke builds a new EmailValidator and needs nothing
 * from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.validator.email.EmailValidator
import org.kodein.di.bindings.NoArgBindingDI

internal object EmailValidatorBinding : (NoArgBindingDI<*>) -> EmailValidator {

    override fun invoke(
        provider: NoArgBindingDI<*>
    ) = EmailValidator()
}
