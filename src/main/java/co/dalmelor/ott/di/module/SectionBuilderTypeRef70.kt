/*
 * Kodein type token for TvSectionBuilderFactoryImpl, recovered at runtime from the generic
 * superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.main.factory.TvSectionBuilderFactoryImpl
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef70 :
    TypeReference<TvSectionBuilderFactoryImpl>()
