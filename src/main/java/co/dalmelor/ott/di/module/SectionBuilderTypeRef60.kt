/*
 * Supplies a Kodein type token for SelectableContentSectionBuilder, read from this class's generic
 * superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.SelectableContentSectionBuilder
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef60 :
    TypeReference<SelectableContentSectionBuilder>()
