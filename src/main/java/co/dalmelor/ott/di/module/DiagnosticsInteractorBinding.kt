/*
 * Builds a DiagnosticsInteractorImpl from ApiClientService, SerialNumberInteractor and
 * AccountService, pulled from the binding's direct DI in constructor order. For each one, a
 * TypeReference subclass supplies the generic Type, typeToken wraps it,
 * GenericJVMTypeTokenDelegate pairs it with the raw class, and Instance looks it up with a null
 * tag. Kotlin evaluates arguments left to right, so the lookups run in that order.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.diagnosctis.DiagnosticsInteractorImpl
import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Implementing the no-arg binding function type lets this object be passed straight to a Kodein
 * binding.
 */
internal object DiagnosticsInteractorBinding : (NoArgBindingDI<Any>) -> DiagnosticsInteractorImpl {
    /**
     * The casts are unchecked because the token's type argument is unknown at compile time; this
     * only silences that warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(binding: NoArgBindingDI<Any>) = DiagnosticsInteractorImpl(
        binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(DiagnosticsApiClientServiceTypeRef().superType) as JVMTypeToken<ApiClientService>,
                ApiClientService::class.java
            ),
            null
        ),
        binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(DiagnosticsSerialNumberInteractorTypeRef().superType) as JVMTypeToken<SerialNumberInteractor>,
                SerialNumberInteractor::class.java
            ),
            null
        ),
        binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(DiagnosticsAccountServiceTypeRef().superType) as JVMTypeToken<AccountService>,
                AccountService::class.java
            ),
            null
        )
    )
}
