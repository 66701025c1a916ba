/*
 * Kodein type token for SectionBuilderFactory, read from this class's TypeReference supertype
 * argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactory
import org.kodein.type.TypeReference

internal class SectionBuilderFactoryRef35 : TypeReference<SectionBuilderFactory>()
