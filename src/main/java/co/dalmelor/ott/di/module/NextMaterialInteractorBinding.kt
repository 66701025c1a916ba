/*
 * Builds a next-material interactor by resolving a countdown timer and the EPG service from the
 * Kodein container passed in.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.nextMaterial.NextMaterialInteractorImpl
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.vectra.tvusecase.nextMaterial.countdown.CountdownTimer

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/** Singleton factory resolving the next-material interactor's dependencies from the DI container. */
internal object NextMaterialInteractorBinding : (NoArgBindingDI<Any>) -> NextMaterialInteractorImpl {
    /**
     * Both dependencies must already be bound in the container, and named arguments tie each
     * resolved instance to its parameter regardless of order.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): NextMaterialInteractorImpl = NextMaterialInteractorImpl(
        countdownTimer = binding.instance<CountdownTimer>(),
        epgService = binding.instance<EpgService>()
    )
}
