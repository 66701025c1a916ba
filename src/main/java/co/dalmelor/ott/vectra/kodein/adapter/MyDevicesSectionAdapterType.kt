/*
 * Subclasses Kodein's TypeReference so MyDevicesSectionAdapter is available as a captured runtime
 * type.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.myDevices.list.section.MyDevicesSectionAdapter
import org.kodein.type.TypeReference

internal class MyDevicesSectionAdapterType : TypeReference<MyDevicesSectionAdapter>()
