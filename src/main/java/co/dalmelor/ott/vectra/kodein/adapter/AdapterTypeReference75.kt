/*
 * Captures the same M2<OnProgrammeTapAction, OnProgrammeLongPressAction> type as
 * AdapterTypeReference73, so both tokens describe one parameterized type for Kodein.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference75 : TypeReference<M2<OnProgrammeTapAction, OnProgrammeLongPressAction>>()
