/*
 * Captures an M3 in the order tap, long-press, focus change. AdapterModuleFactory15 lists the same
 * three types in the order tap, focus change, long-press, so the two capture distinct types and
 * are not interchangeable.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnLargeFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnProgrammeLargeLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import org.kodein.type.TypeReference

internal class AdapterModuleFactory13: TypeReference<M3<OnProgrammeLargeTapAction, OnProgrammeLargeLongPressAction, OnLargeFocusChangeAction>>()
