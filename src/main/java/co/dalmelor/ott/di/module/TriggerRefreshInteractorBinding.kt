/*
 * Builds a TriggerRefreshInteractorImpl from a RefreshService, looked up untagged in the binding's
 * direct DI through a TypeReference-derived token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.refresh.trigger.TriggerRefreshInteractorImpl
import co.dalmelor.ott.service.refreshService.RefreshService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Resolves the same untagged RefreshService binding that RegisterRefreshInteractorBinding uses, so
 * both get what that one binding yields.
 */
internal object TriggerRefreshInteractorBinding : (NoArgBindingDI<Any>) -> TriggerRefreshInteractorImpl {
    /**
     * The cast is unchecked because the token's type argument is only known at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(binding: NoArgBindingDI<Any>) = TriggerRefreshInteractorImpl(
        binding.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(TriggerRefreshRefreshServiceTypeRef().superType) as JVMTypeToken<RefreshService>,
                RefreshService::class.java
            ),
            null
        ),
    )
}
