/*
 * Records SectionBuilderFactory as a runtime type token by subclassing Kodein's TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactory
import org.kodein.type.TypeReference

private class SectionBuilderFactoryTypeThird : TypeReference<SectionBuilderFactory>()
