/*
 * Captures the full generic type M2 of OnProgrammeTapAction and OnProgrammeLongPressAction, so
 * Kodein can resolve it despite type erasure.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference19 : TypeReference<M2<OnProgrammeTapAction, OnProgrammeLongPressAction>>()
