/*
 * Records OnProgrammeLargeInteraction, through TypeReference's superType, as the argument type of
 * the large builder lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeLargeInteraction

import org.kodein.type.TypeReference

internal class TvLargeInteractionRef : TypeReference<OnProgrammeLargeInteraction>()
