/*
 * Captures M3 of OnVodTapAction, OnVodLongPressAction and a function that takes a Buyable and an
 * optional callback over Promotion? and returns Unit; the nested function types stay in the token
 * that Kodein reads from the supertype.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import kotlin.Unit
import org.kodein.type.TypeReference

internal class AdapterTypeReference79 : TypeReference<M3<OnVodTapAction,
OnVodLongPressAction,
Function2<Buyable,Function1<Promotion?, Unit>?, Unit>>>()
