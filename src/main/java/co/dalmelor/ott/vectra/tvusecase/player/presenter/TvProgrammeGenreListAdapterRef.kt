/*
 * Kodein TypeReference subclass that holds the TvProgrammeGenreListAdapter type so it survives
 * erasure.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeGenreListAdapter

import org.kodein.type.TypeReference

internal class TvProgrammeGenreListAdapterRef : TypeReference<TvProgrammeGenreListAdapter>()
