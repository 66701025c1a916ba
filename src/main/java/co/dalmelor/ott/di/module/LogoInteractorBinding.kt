package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.logo.LogoInteractorImpl
import co.dalmelor.ott.service.logo.LogoService

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/** Singleton factory resolving the logo interactor's dependencies from the DI container. */
internal object LogoInteractorBinding : (NoArgBindingDI<Any>) -> LogoInteractorImpl {
    /**
     * Creates a fresh interactor per call, with LogoService resolved each time.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): LogoInteractorImpl = LogoInteractorImpl(
        logoService = binding.instance<LogoService>(),
    )
}
