/*
 * Type token for TvChannelListAdapter, taken by Kodein from this subclass's supertype.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvChannelListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference72 : TypeReference<TvChannelListAdapter>()
