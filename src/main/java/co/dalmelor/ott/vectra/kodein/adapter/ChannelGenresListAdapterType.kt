/*
 * Subclassing TypeReference lets Kodein capture ChannelGenresListAdapter as a runtime type for
 * binding and retrieval.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.channelGenres.list.ChannelGenresListAdapter
import org.kodein.type.TypeReference

internal class ChannelGenresListAdapterType : TypeReference<ChannelGenresListAdapter>()
