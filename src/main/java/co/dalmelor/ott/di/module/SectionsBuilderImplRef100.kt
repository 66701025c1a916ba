/*
 * Kodein type token for the concrete SectionsBuilderImpl, captured by subclassing TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilderImpl
import org.kodein.type.TypeReference

internal class SectionsBuilderImplRef100 : TypeReference<SectionsBuilderImpl>()
