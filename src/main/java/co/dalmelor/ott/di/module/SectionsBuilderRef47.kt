/*
 * Another SectionsBuilder type token, which captures exactly the type that SectionsBuilderRef46
 * does.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilder
import org.kodein.type.TypeReference

internal class SectionsBuilderRef47 : TypeReference<SectionsBuilder>()
