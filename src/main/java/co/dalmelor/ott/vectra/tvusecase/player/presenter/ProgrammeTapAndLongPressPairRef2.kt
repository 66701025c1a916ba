/*
 * A separate TypeReference subclass declaring the same generic type as
 * ProgrammeTapAndLongPressPairRef: M2 of OnProgrammeTapAction and OnProgrammeLongPressAction, kept
 * available at runtime.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction

import org.kodein.type.TypeReference

internal class ProgrammeTapAndLongPressPairRef2 :
    TypeReference<M2<OnProgrammeTapAction, OnProgrammeLongPressAction>>()
