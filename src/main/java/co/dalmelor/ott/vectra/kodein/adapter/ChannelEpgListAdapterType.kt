/*
 * Kodein type token; subclassing TypeReference keeps the ChannelEpgListAdapter type available at
 * runtime for binding lookup.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.epg.list.list.programme.ChannelEpgListAdapter
import org.kodein.type.TypeReference

internal class ChannelEpgListAdapterType :TypeReference<ChannelEpgListAdapter>()
