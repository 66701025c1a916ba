/*
 * Gives Kodein a runtime type token for SelectableChannelListAdapter through a TypeReference
 * subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.SelectableChannelListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference32 : TypeReference<SelectableChannelListAdapter>()
