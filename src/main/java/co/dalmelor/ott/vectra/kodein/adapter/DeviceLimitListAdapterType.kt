/*
 * Kodein type token capturing DeviceLimitListAdapter as a runtime type for DI bindings.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.deviceLimit.list.DeviceLimitListAdapter
import org.kodein.type.TypeReference

internal class DeviceLimitListAdapterType : TypeReference<DeviceLimitListAdapter>()
