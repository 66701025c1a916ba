/*
 * Captures RecommendedContentSectionBuilder, written without type arguments, as a Kodein
 * TypeReference type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.RecommendedContentSectionBuilder
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef48 : TypeReference<RecommendedContentSectionBuilder>()
