/*
 * Captures TvPlayerSeasonListAdapter as a Kodein type token by subclassing TypeReference, adding
 * no members of its own.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvPlayerSeasonListAdapter

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault66 : TypeReference<TvPlayerSeasonListAdapter>()
