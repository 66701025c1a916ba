/*
 * Type token for SectionsBuilderImpl, captured through Kodein's TypeReference generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilderImpl
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef86 :
   TypeReference<SectionsBuilderImpl>()
