/*
 * Captures M3 over EpisodeTapAction, OnEpisodeLongPressAction and a function type. That function
 * takes a Buyable and a (Promotion) -> Unit callback and returns Unit, and the nested function
 * types are recorded in full.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.tvusecase.shared.cell.episode.OnEpisodeLongPressAction
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.list.EpisodeTapAction

import kotlin.Unit

import org.kodein.type.TypeReference

internal class AdapterModuleFactory101 : TypeReference<M3<EpisodeTapAction, OnEpisodeLongPressAction, (Buyable, (Promotion) -> Unit) -> Unit>>()
