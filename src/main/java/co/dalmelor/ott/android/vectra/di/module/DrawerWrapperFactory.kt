/*
 * Kodein factory that builds a DrawerWrapper from per-call DrawerParameters, passing the
 * parameters' input listener and menu items provider alongside the Application captured once at
 * construction.
 */
package co.dalmelor.ott.android.vectra.di.module

import android.app.Application
import co.dalmelor.ott.android.vectra.util.drawer.DrawerParameters
import co.dalmelor.ott.android.vectra.view.DrawerWrapper
import org.kodein.di.bindings.BindingDI

internal class DrawerWrapperFactory(
    private val application: Application
) : (BindingDI<Any>, DrawerParameters) -> DrawerWrapper {
    override fun invoke(
        bindingDI: BindingDI<Any>,
        drawerParameters: DrawerParameters
    ): DrawerWrapper = DrawerWrapper(drawerParameters.userNumberInputListener, application, drawerParameters.menuItemsProvider)
}
