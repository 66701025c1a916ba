/*
 * Kodein factory that builds a TvMyDevicesAdapter from the long-press action passed as the binding
 * argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.myDevices.list.device.adapter.OnMyDeviceLongPressAction
import co.dalmelor.ott.vectra.tvusecase.myDevices.list.device.adapter.TvMyDevicesAdapter

import org.kodein.di.bindings.BindingDI

internal object TvMyDevicesAdapterFactory : (BindingDI<Any>, OnMyDeviceLongPressAction) -> TvMyDevicesAdapter {
    /**
     * The parameter named noArgBindingDI is this factory's DI context and is not read.
     */
    override fun invoke(noArgBindingDI: BindingDI<Any>, longPressAction: OnMyDeviceLongPressAction): TvMyDevicesAdapter {
        return TvMyDevicesAdapter(longPressAction)
    }
}
