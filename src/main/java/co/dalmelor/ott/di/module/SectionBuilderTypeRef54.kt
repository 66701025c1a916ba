/*
 * Captures LargeTvContentSectionBuilder, written without type arguments, as a Kodein
 * TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.LargeTvContentSectionBuilder
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef54 : TypeReference<LargeTvContentSectionBuilder>()
