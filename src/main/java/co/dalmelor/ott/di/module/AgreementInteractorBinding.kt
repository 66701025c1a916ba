/*
 * Builds an AgreementInteractorImpl by pulling each of its three constructor dependencies from the
 * Kodein container that invokes this factory.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.agreement.AgreementInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object AgreementInteractorBinding : (NoArgBindingDI<Any>) -> AgreementInteractorImpl {
    override fun invoke(binding: NoArgBindingDI<Any>) = AgreementInteractorImpl(
        binding.instance(),
        binding.instance(),
        binding.instance()
    )
}
