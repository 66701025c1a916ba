/*
 * Gives Kodein a runtime type token for ChannelGenresListAdapter through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.channelGenres.list.ChannelGenresListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference38 : TypeReference<ChannelGenresListAdapter>()
