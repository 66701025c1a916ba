/*
 * Supplies Kodein with a TypeReference token for OnMyDeviceLongPressAction, used as a binding or
 * lookup key.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.myDevices.list.device.adapter.OnMyDeviceLongPressAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference47 : TypeReference<OnMyDeviceLongPressAction>()
