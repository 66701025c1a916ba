/*
 * Subclassing Kodein's TypeReference captures SectionsBuilderImpl as the superclass type argument,
 * so Kodein can read the type at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilderImpl
import org.kodein.type.TypeReference

internal class SectionsBuilderImplTypeRef : TypeReference<SectionsBuilderImpl>()
