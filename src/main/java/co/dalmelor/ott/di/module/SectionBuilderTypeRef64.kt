/*
 * Runtime type token for SectionBuilderFactoryImpl, kept through TypeReference's superclass type
 * argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactoryImpl
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef64 :
    TypeReference<SectionBuilderFactoryImpl>()
