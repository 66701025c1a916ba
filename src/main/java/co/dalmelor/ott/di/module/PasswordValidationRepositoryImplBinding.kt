/*
 * Supplies a Kodein binding that builds a PasswordValidationRepositoryImpl around a validator
 * resolved from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.passwordValidation.PasswordValidationRepositoryImpl
import co.dalmelor.ott.util.validator.Validator
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

private object PasswordValidationRepositoryImplBinding : (NoArgBindingDI<Any>) -> PasswordValidationRepositoryImpl {
    override fun invoke(binding: NoArgBindingDI<Any>): PasswordValidationRepositoryImpl =
        PasswordValidationRepositoryImpl(binding.instance<Validator<String?>>("PASSWORD_VALIDATOR"))
}
