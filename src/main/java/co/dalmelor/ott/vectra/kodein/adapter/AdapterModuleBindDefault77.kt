/*
 * Captures TvProgrammeGenreListAdapter as a Kodein type token through its TypeReference
 * superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeGenreListAdapter

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault77 : TypeReference<TvProgrammeGenreListAdapter>()
