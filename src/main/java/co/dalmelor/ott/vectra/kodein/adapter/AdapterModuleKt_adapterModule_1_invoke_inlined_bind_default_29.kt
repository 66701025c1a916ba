/*
 * Type token for MyDevicesSectionAdapter, which Kodein reads from this class's generic superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.myDevices.list.section.MyDevicesSectionAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_29 : TypeReference<MyDevicesSectionAdapter>()
