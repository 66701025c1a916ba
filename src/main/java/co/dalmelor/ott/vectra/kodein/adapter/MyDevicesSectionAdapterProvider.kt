/*
 * No-argument Kodein provider for MyDevicesSectionAdapter.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.myDevices.list.section.MyDevicesSectionAdapter

import org.kodein.di.bindings.NoArgBindingDI

internal object MyDevicesSectionAdapterProvider : (NoArgBindingDI<Any>) -> MyDevicesSectionAdapter {
    /**
     * Each call builds a new adapter without reading the DI context.
     */
    override fun invoke(bindingDI: NoArgBindingDI<Any>): MyDevicesSectionAdapter {
        return MyDevicesSectionAdapter()
    }
}
