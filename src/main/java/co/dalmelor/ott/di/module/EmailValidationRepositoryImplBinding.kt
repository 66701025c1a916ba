/*
 * Supplies a Kodein binding that builds an EmailValidationRepositoryImpl around a validator taken
 * from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.email.EmailValidationRepositoryImpl
import co.dalmelor.ott.util.validator.Validator
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

private object EmailValidationRepositoryImplBinding : (NoArgBindingDI<Any>) -> EmailValidationRepositoryImpl {
    override fun invoke(binding: NoArgBindingDI<Any>): EmailValidationRepositoryImpl =
        EmailValidationRepositoryImpl(binding.instance<Validator<String?>>("EMAIL_VALIDATOR"))
}
