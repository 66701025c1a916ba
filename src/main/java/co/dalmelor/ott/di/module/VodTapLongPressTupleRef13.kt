/*
 * Kodein type token for an M4 whose fourth argument is a function type that takes a Buyable and a
 * (Promotion) -> Unit callback and returns Unit, with the TypeReference subclass keeping this
 * nested function type, parameter types included, at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import org.kodein.type.TypeReference

internal class VodTapLongPressTupleRef13 :
        TypeReference<M4<TitledSection<Vod>, OnVodTapAction, OnVodLongPressAction, (Buyable, (Promotion) -> Unit) -> Unit>>()
