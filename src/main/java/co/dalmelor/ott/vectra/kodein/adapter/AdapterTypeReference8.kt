/*
 * Kodein type token for ChannelListAdapter, captured in the TypeReference supertype.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.ChannelListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference8 : TypeReference<ChannelListAdapter>()
