/*
 * Kodein factory for the app-loader interactor, whose four constructor arguments all come from the
 * container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.appLoader.AppLoaderInteractorImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object AppLoaderInteractorProvider : (NoArgBindingDI<Any>) -> AppLoaderInteractorImpl {
    override fun invoke(di: NoArgBindingDI<Any>): AppLoaderInteractorImpl {
        // The lookups follow the constructor's parameter order, and each needs an untagged binding
        // of that parameter's type.
        return AppLoaderInteractorImpl(
                di.instance(),
                di.instance(),
                di.instance(),
                di.instance()
        )
    }
}
