/*
 * Type token for TvVodListAdapter, used by Kodein as a binding key.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference80 : TypeReference<TvVodListAdapter>()
