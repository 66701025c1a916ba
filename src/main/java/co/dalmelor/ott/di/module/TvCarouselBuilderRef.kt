/*
 * Captures ContentSectionBuilder as a Kodein type for the carousel section builder lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder

import org.kodein.type.TypeReference

internal class TvCarouselBuilderRef : TypeReference<ContentSectionBuilder>()
