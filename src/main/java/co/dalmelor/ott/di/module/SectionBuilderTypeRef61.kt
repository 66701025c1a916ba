/*
 * Type token for SectionBuilderFactoryParameters; the type argument is read from the superclass at
 * runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal.SectionBuilderFactoryParameters
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef61 :
    TypeReference<SectionBuilderFactoryParameters>()
