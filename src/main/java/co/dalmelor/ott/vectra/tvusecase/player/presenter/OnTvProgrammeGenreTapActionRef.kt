/*
 * Kodein TypeReference subclass that carries the OnTvProgrammeGenreTapAction type so it survives
 * erasure.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.OnTvProgrammeGenreTapAction

import org.kodein.type.TypeReference

internal class OnTvProgrammeGenreTapActionRef : TypeReference<OnTvProgrammeGenreTapAction>()
