/*
 * Kodein type token that carries the TvProgrammeListAdapter type as a runtime type reference.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProgrammeListAdapter

import org.kodein.type.TypeReference

internal class TvProgrammeListAdapterRef : TypeReference<TvProgrammeListAdapter>()
