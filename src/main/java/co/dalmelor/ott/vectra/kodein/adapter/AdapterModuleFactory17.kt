/*
 * Captures an M2 of the programme large tap action, followed by the long-press action. Swapping
 * the two arguments would capture a different type, so lookups must match this order.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnProgrammeLargeLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import org.kodein.type.TypeReference

internal class AdapterModuleFactory17: TypeReference<M2<OnProgrammeLargeTapAction, OnProgrammeLargeLongPressAction>>()
