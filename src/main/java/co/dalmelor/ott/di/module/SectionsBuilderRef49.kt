/*
 * Kodein type token for SectionsBuilder, whose class object differs from those of the other
 * SectionsBuilder tokens.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilder
import org.kodein.type.TypeReference

internal class SectionsBuilderRef49 : TypeReference<SectionsBuilder>()
