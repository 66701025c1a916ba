/*
 * Type token for TvMyDevicesAdapter; the class has no body because the superclass type argument is
 * all Kodein needs.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.myDevices.list.device.adapter.TvMyDevicesAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleKt_adapterModule_1_invoke_inlined_bind_default_30 : TypeReference<TvMyDevicesAdapter>()
