/*
 * Captures an M2 of the programme tap action and then the zapping focus-change action. The order
 * of the two arguments belongs to the captured type, so a lookup must use this order.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping.OnProgrammeZappingFocusChangeAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import org.kodein.type.TypeReference

internal class AdapterModuleFactory129: TypeReference<M2<OnProgrammeTapAction, OnProgrammeZappingFocusChangeAction>>()
