/*
 * Gives Kodein a runtime type token for TvMyDevicesAdapter through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.myDevices.list.device.adapter.TvMyDevicesAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference48 : TypeReference<TvMyDevicesAdapter>()
