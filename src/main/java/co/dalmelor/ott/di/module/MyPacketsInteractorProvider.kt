/*
 * Constructs MyPacketsInteractorImpl for a Kodein binding; each invocation returns a new instance.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.packets.myPackets.MyPacketsInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object MyPacketsInteractorProvider : (NoArgBindingDI<out Any>) -> MyPacketsInteractorImpl {
    /**
     * The single dependency is resolved from the container by the constructor parameter's type.
     */
    override fun invoke(di: NoArgBindingDI<out Any>): MyPacketsInteractorImpl = MyPacketsInteractorImpl(
        di.instance()
    )
}
