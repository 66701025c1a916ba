/*
 * Kodein type token for SectionsBuilder, captured through its TypeReference supertype.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilder
import org.kodein.type.TypeReference

internal class SectionsBuilderRef46 : TypeReference<SectionsBuilder>()
