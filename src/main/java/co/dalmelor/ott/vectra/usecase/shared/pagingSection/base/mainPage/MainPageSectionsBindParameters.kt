/*
 * Groups a page label, an optional string-key provider and the main page builder parameters into
 * one object with read-only properties.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.mainPage

import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.mainPage.MainPageSectionsBuilderParameters

class MainPageSectionsBindParameters(
    val label: String,
    val stringKeyProvider: StringFromStringKeyProvider?,
    val sectionsBuilderParameters: MainPageSectionsBuilderParameters
)
