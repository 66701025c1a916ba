/*
 * Captures TvEpisodeListAdapter as a Kodein type token through its TypeReference superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvEpisodeListAdapter

import org.kodein.type.TypeReference

internal class AdapterModuleFactory102 : TypeReference<TvEpisodeListAdapter>()
