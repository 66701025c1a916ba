/*
 * Type token for TvVodDetailsBannerAdapter, read by Kodein from the generic supertype.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodDetailsBannerAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference88 : TypeReference<TvVodDetailsBannerAdapter>()
