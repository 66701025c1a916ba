/*
 * Groups the optional string-key provider, the search sections builder parameters and the search
 * input provider into one read-only holder; only the string-key provider may be null.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.search

import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.search.SearchInputProvider
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.search.TvSearchSectionsBuilderParameters

class TvSearchSectionsBindParameters(
    val stringKeyProvider: StringFromStringKeyProvider?,
    val sectionsBuilderParameters: TvSearchSectionsBuilderParameters,
    val searchInputProvider: SearchInputProvider
)
