/*
 * Captures M4 of OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction and
 * OnBannerTapAction as a Kodein TypeReference. It shares its first three arguments with
 * SectionBuilderTypeRef45, so only the fourth argument tells the two captured types apart.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnChannelInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodInteraction
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef43 : TypeReference<M4<OnChannelInteraction,
        OnProgrammeInteraction, OnVodInteraction, OnBannerTapAction>>()
