/*
 * Gives Kodein a runtime type token for PacketsListAdapter via TypeReference.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.packets.list.PacketsListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference46 : TypeReference<PacketsListAdapter>()
