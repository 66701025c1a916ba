/*
 * Keeps M2<OnProgrammeTapAction, OnProgrammeLongPressAction> with both arguments intact for
 * Kodein; swapping the two arguments would give a different type key.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference73 : TypeReference<M2<OnProgrammeTapAction, OnProgrammeLongPressAction>>()
