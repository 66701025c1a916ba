/*
 * Bundles what binding search sections needs as one value: an optional string-key provider, the
 * section builder parameters, and the source of the current search input.
 */
package co.dalmelor.ott.vectra.usecase.search.list

import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.search.SearchInputProvider
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.search.SearchSectionsBuilderParameters

data class SearchSectionsBindParameters(
    val stringKeyProvider: StringFromStringKeyProvider?,
    val sectionsBuilderParameters: SearchSectionsBuilderParameters,
    val searchInputProvider: SearchInputProvider
)
