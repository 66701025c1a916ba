/*
 * Gives Kodein a runtime type token for SelectableVodListAdapter through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.SelectableVodListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference36 : TypeReference<SelectableVodListAdapter>()
