/*
 * Captures the M4 tuple type of channel, programme, VOD and banner interactions.
 * TvFavouritesSectionBuilderFactoryBinding uses it as the argument type of its second builder
 * lookup, so the four type arguments must keep the same order as the bound factory's argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnChannelInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodInteraction
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import org.kodein.type.TypeReference

internal class SecondActionsTuple4TypeToken : TypeReference<M4<OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction, OnBannerTapAction>>()
