/*
 * Defines the callback type for a programme tile tap that carries a tutorial flag, and exposes the
 * presenter's manageProgrammeTapAction as a value of that type.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

typealias ManageProgrammeTapActionRef = (
    programmeTile: ProgrammeTile,
    shouldShowTutorialOnProgramme: Boolean
) -> Unit

/**
 * This is a bound reference, so each call forwards the tile and flag to this same presenter
 * instance.
 */
private fun TvLivePlayerPresenter.manageProgrammeTapActionRef(): ManageProgrammeTapActionRef =
    this::manageProgrammeTapAction
