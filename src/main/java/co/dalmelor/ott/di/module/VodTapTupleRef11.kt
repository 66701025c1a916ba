/*
 * Type token for M2<TitledSection<Vod>, OnVodTapAction>, the two-argument form that lacks the
 * long-press and Buyable arguments of VodTapLongPressTupleRef13.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import org.kodein.type.TypeReference

internal class VodTapTupleRef11 : TypeReference<M2<TitledSection<Vod>, OnVodTapAction>>()
