/*
 * Type token for SectionBuilderFactory that captures the same type as SectionBuilderFactoryRef35,
 * in a separate class.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactory
import org.kodein.type.TypeReference

internal class SectionBuilderFactoryRef36 : TypeReference<SectionBuilderFactory>()
