/*
 * Declares a Kodein TypeReference that captures SectionBuilderFactory as a runtime type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactory
import org.kodein.type.TypeReference

private class SectionBuilderFactoryType : TypeReference<SectionBuilderFactory>()
