/*
 * Captures an M3 in the order tap, focus change, long-press. This differs from
 * AdapterModuleFactory13 only in argument order, and that alone makes it a separate type token.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnLargeFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnProgrammeLargeLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import org.kodein.type.TypeReference

internal class AdapterModuleFactory15: TypeReference<M3<OnProgrammeLargeTapAction, OnLargeFocusChangeAction, OnProgrammeLargeLongPressAction>>()
