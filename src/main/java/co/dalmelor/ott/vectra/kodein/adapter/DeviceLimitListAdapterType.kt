package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.deviceLimit.list.DeviceLimitListAdapter
import org.kodein.type.TypeReference

/**
 * Type token for DeviceLimitListAdapter, usable as a Kodein binding or lookup key.
 */
class DeviceLimitListAdapterType : TypeReference<DeviceLimitListAdapter>()
