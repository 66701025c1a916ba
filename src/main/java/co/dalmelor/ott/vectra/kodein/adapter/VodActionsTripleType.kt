/*
 * Captures the full parameterized M3 type as a Kodein TypeReference, with the tap, long-press and
 * series-info focus action types as its arguments, so none of them is lost to erasure.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.vectra.tvusecase.shared.cell.seriesInfo.OnSeriesInfoFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import org.kodein.type.TypeReference

internal class VodActionsTripleType :
    TypeReference<M3<OnVodTapAction, OnVodLongPressAction, OnSeriesInfoFocusChangeAction>>()
