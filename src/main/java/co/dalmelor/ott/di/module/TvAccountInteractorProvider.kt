/*
 * Creates a TvAccountInteractorImpl from a Kodein binding context; its function type matches a
 * no-argument creator.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.tvAccount.TvAccountInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object TvAccountInteractorProvider : (NoArgBindingDI<out Any>) -> TvAccountInteractorImpl {
    /**
     * Both arguments resolve by parameter type, in the constructor's declared order.
     */
    override fun invoke(di: NoArgBindingDI<out Any>): TvAccountInteractorImpl = TvAccountInteractorImpl(
        di.instance(),
        di.instance()
    )
}
