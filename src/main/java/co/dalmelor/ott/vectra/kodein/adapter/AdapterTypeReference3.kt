/*
 * Captures M2 of OnProgrammeTapAction and OnProgrammeMoreOptionsTapAction; Kodein treats this as
 * distinct from the M2 pairing tap with long press.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeMoreOptionsTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference3 : TypeReference<M2<OnProgrammeTapAction, OnProgrammeMoreOptionsTapAction>>()
