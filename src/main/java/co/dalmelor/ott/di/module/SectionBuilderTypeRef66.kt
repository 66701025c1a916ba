/*
 * Another named TypeReference subclass capturing SectionBuilderFactoryImpl as a Kodein type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactoryImpl
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef66 :
    TypeReference<SectionBuilderFactoryImpl>()
