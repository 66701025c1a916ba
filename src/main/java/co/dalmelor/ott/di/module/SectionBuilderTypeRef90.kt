/*
 * Kodein type token for SectionsBuilderImpl, taken from the TypeReference superclass argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilderImpl
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef90 :
    TypeReference<SectionsBuilderImpl>()
