/*
 * Kodein module that registers the device and decoder adapter factories, so any container built
 * with it can hand out either interface with its matching implementation.
 */
package co.dalmelor.ott.vectra.kodein.adapter.factory

import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.decoder.factory.MyDecoderAdapterFactory
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.decoder.factory.MyDecoderAdapterFactoryImpl
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.device.factory.MyDeviceAdapterFactory
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.device.factory.MyDeviceAdapterFactoryImpl
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

val adapterFactoryModule = DI.Module(name = "ADAPTER_FACTORIES") {

    // A singleton binding builds the instance on first retrieval and then shares it for the
    // container's lifetime, so the factory should hold no per-screen state.
    bind<MyDeviceAdapterFactory>() with singleton { MyDeviceAdapterFactoryImpl() }

    bind<MyDecoderAdapterFactory>() with singleton { MyDecoderAdapterFactoryImpl() }
}
