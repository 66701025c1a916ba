/*
 * Gives Kodein a runtime type token for VodListAdapter via TypeReference.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.VodListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference58 : TypeReference<VodListAdapter>()
