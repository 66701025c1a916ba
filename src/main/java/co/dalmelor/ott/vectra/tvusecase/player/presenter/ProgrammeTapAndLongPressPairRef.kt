/*
 * Kodein type token for M2 parameterised with OnProgrammeTapAction and OnProgrammeLongPressAction,
 * so both type arguments survive erasure for typed lookups.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction

import org.kodein.type.TypeReference

internal class ProgrammeTapAndLongPressPairRef :
    TypeReference<M2<OnProgrammeTapAction, OnProgrammeLongPressAction>>()
