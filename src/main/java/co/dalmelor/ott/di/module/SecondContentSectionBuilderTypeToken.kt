/*
 * Captures ContentSectionBuilder as the result type for the second favourites builder lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import org.kodein.type.TypeReference

internal class SecondContentSectionBuilderTypeToken : TypeReference<ContentSectionBuilder>()
