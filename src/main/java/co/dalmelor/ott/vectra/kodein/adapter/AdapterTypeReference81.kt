/*
 * Captures M2 of OnVodTapAction and a function that takes a Buyable plus an optional callback over
 * Promotion? and returns Unit; the nested function types survive erasure through the supertype.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import kotlin.Unit
import org.kodein.type.TypeReference

internal class AdapterTypeReference81 : TypeReference<M2<OnVodTapAction,
Function2<Buyable,Function1<Promotion?, Unit>?, Unit>>>()
