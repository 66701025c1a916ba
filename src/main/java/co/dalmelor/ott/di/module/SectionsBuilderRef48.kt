/*
 * SectionsBuilder type token whose captured type is identical to that of SectionsBuilderRef46 and
 * SectionsBuilderRef47.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilder
import org.kodein.type.TypeReference

internal class SectionsBuilderRef48 : TypeReference<SectionsBuilder>()
