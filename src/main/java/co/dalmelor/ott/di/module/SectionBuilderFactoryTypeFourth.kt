/*
 * Captures SectionBuilderFactory as a runtime type token through a Kodein TypeReference subclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactory
import org.kodein.type.TypeReference

private class SectionBuilderFactoryTypeFourth : TypeReference<SectionBuilderFactory>()
