/*
 * Captures M3 over OnItemSelectedAction<EpisodeTile>, OnEpisodeLongPressAction and the same
 * (Buyable, (Promotion) -> Unit) -> Unit type as AdapterModuleFactory101. Only the first argument
 * differs between the two tokens, so they describe different types.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.tvusecase.shared.cell.episode.OnEpisodeLongPressAction
import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile

import kotlin.Unit

import org.kodein.type.TypeReference

internal class AdapterModuleFactory103 : TypeReference<M3<OnItemSelectedAction<EpisodeTile>, OnEpisodeLongPressAction, (Buyable, (Promotion) -> Unit) -> Unit>>()
