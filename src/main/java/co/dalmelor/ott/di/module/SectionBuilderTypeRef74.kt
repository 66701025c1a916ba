/*
 * Captures SectionsListHolderImpl as a runtime type token through a named TypeReference subclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolderImpl
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef74 :
    TypeReference<SectionsListHolderImpl>()
