/*
 * Captures SectionsBuilder as a Kodein type token through its TypeReference superclass generic.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilder
import org.kodein.type.TypeReference

internal class SectionsBuilderTypeReference : TypeReference<SectionsBuilder>()
