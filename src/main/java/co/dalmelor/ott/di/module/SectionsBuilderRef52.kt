/*
 * Captures SectionsBuilder for Kodein through this class's TypeReference supertype argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilder
import org.kodein.type.TypeReference

internal class SectionsBuilderRef52 : TypeReference<SectionsBuilder>()
