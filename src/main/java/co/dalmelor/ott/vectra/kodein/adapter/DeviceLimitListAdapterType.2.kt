/*
 * Declares a Kodein TypeReference subclass that carries DeviceLimitListAdapter as its captured
 * type.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.deviceLimit.list.DeviceLimitListAdapter
import org.kodein.type.TypeReference

internal class DeviceLimitListAdapterType : TypeReference<DeviceLimitListAdapter>()
