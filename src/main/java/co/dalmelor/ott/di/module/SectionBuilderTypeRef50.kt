/*
 * Captures LargeContentSectionBuilder, written without type arguments, as a Kodein TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.LargeContentSectionBuilder
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef50 : TypeReference<LargeContentSectionBuilder>()
