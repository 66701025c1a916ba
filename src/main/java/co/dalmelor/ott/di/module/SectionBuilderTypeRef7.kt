/*
 * Captures an M3 of a TitledSection of Programme with the programme tap and long-press actions as
 * one type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import org.kodein.type.TypeReference

/**
 * TitledSection keeps its own Programme argument inside the captured type rather than losing it to
 * erasure.
 */
internal class SectionBuilderTypeRef7 :
    TypeReference<M3<TitledSection<Programme>, OnProgrammeTapAction, OnProgrammeLongPressAction>>()
