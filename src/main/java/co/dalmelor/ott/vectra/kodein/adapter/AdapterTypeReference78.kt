/*
 * Kodein type token for TvNpvrRecordingsListAdapter, captured by subclassing the generic
 * TypeReference.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvNpvrRecordingsListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference78 : TypeReference<TvNpvrRecordingsListAdapter>()
