/*
 * Kodein TypeReference subclass whose superclass argument pins SectionBuilderFactoryImpl as a
 * runtime type.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactoryImpl
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef62 :
    TypeReference<SectionBuilderFactoryImpl>()
