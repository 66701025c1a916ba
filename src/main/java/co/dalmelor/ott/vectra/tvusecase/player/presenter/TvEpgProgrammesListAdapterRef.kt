/*
 * Kodein type token that carries the TvEpgProgrammesListAdapter type as a runtime type reference.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvEpgProgrammesListAdapter

import org.kodein.type.TypeReference

internal class TvEpgProgrammesListAdapterRef : TypeReference<TvEpgProgrammesListAdapter>()
