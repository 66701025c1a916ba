/*
 * Records the four-slot tile interaction tuple as a full generic type for the second normal
 * lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnChannelInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodInteraction
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction

import org.kodein.type.TypeReference

/**
 * Holds the same type arguments as TvNormalTupleRef, so both normal lookups use one argument type.
 */
internal class TvNormalSecondTupleRef : TypeReference<M4<
    OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction, OnBannerTapAction>>()
