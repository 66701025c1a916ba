/*
 * Gives Kodein a runtime type token for ChannelEpgListAdapter through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.epg.list.list.programme.ChannelEpgListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference4 : TypeReference<ChannelEpgListAdapter>()
