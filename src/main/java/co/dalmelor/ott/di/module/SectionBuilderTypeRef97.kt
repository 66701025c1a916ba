/*
 * Captures SearchSectionsBuilderParameters as a runtime type token through the TypeReference
 * superclass type argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.search.SearchSectionsBuilderParameters
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef97 :
    TypeReference<SearchSectionsBuilderParameters>()
