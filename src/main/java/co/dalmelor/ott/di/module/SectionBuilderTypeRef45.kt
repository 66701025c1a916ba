/*
 * Captures M4 of OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction and
 * OnRecordingsInteraction as a Kodein TypeReference. Its superclass signature keeps all four
 * arguments after erasure, and the fourth argument alone separates it from
 * SectionBuilderTypeRef43.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnChannelInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnRecordingsInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodInteraction
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef45 : TypeReference<M4<OnChannelInteraction,
        OnProgrammeInteraction, OnVodInteraction, OnRecordingsInteraction>>()
