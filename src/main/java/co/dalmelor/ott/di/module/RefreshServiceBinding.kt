/*
 * Supplies the DI container with a refresh service built without dependencies, so the binding
 * context is ignored.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.refreshService.RefreshServiceImpl

import org.kodein.di.bindings.NoArgBindingDI

internal object RefreshServiceBinding : (NoArgBindingDI<Any>) -> RefreshServiceImpl {
    override fun invoke(singleton: NoArgBindingDI<Any>): RefreshServiceImpl = RefreshServiceImpl()
}
