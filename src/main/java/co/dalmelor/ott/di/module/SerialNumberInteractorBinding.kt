/*
 * Builds a SerialNumberInteractorImpl from a SerialNumberService, looked up untagged in the
 * binding's direct DI through a TypeReference-derived token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractorImpl
import co.dalmelor.ott.service.serialNumber.SerialNumberService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * The SerialNumberInteractor that other bindings request may come from this builder, depending on
 * how it is registered.
 */
internal object SerialNumberInteractorBinding : (NoArgBindingDI<Any>) -> SerialNumberInteractorImpl {
    /**
     * The cast is unchecked because the token's type argument is only known at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(binding: NoArgBindingDI<Any>) = SerialNumberInteractorImpl(
        binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(SerialNumberSerialNumberServiceTypeRef().superType) as JVMTypeToken<SerialNumberService>,
                SerialNumberService::class.java
            ),
            null
        )
    )
}
