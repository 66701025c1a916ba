/*
 * Captures M4 of OnVodTapAction, OnVodLongPressAction, OnVodInfoFocusChangeAction and a function
 * that takes a Buyable plus an optional callback over Promotion? and returns Unit; Kodein reads
 * all four arguments in this order from the supertype signature, so reordering them changes the
 * key.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.OnVodInfoFocusChangeAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import kotlin.Unit
import org.kodein.type.TypeReference

internal class AdapterTypeReference85 : TypeReference<M4<OnVodTapAction,
OnVodLongPressAction,
OnVodInfoFocusChangeAction,
Function2<Buyable,Function1<Promotion?, Unit>?, Unit>>>()
