/*
 * Captures TvPlayerEpisodeListAdapter as a Kodein type token through its TypeReference superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvPlayerEpisodeListAdapter

import org.kodein.type.TypeReference

internal class AdapterModuleFactory104 : TypeReference<TvPlayerEpisodeListAdapter>()
