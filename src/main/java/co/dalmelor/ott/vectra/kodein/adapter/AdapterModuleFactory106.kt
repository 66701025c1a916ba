/*
 * Captures TvPlayerSeasonListAdapter, the same type AdapterModuleBindDefault66 captures, as a
 * Kodein type token.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvPlayerSeasonListAdapter

import org.kodein.type.TypeReference

internal class AdapterModuleFactory106 : TypeReference<TvPlayerSeasonListAdapter>()
