/*
 * Builds a SideMenuInteractorImpl for a no-argument Kodein binding, resolving both constructor
 * parameters by type from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.sideMenu.SideMenuInteractorImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SideMenuInteractorBinding : (NoArgBindingDI<*>) -> SideMenuInteractorImpl {

    override fun invoke(unboundedDIAware: NoArgBindingDI<*>): SideMenuInteractorImpl =
            SideMenuInteractorImpl(
                    unboundedDIAware.instance(),
                    unboundedDIAware.instance()
            )
}
