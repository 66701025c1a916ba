/*
 * Records the virtual tuple type, whose fourth slot holds recordings rather than banner tap.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnChannelInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnRecordingsInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodInteraction

import org.kodein.type.TypeReference

/**
 * Differs from TvNormalTupleRef only in its last slot, so the virtual and normal lookups use
 * different argument types.
 */
internal class VirtualTupleRef : TypeReference<M4<
    OnChannelInteraction,
    OnProgrammeInteraction,
    OnVodInteraction,
    OnRecordingsInteraction
    >>() {}
