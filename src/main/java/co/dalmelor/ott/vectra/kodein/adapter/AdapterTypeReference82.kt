/*
 * Kodein type token for TvVodGridListAdapter, read from this class's generic supertype.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodGridListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference82 : TypeReference<TvVodGridListAdapter>()
