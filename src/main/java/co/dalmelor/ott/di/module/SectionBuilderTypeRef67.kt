/*
 * Captures TvSearchSectionsBuilderParameters as a runtime type token via Kodein's TypeReference
 * generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.search.TvSearchSectionsBuilderParameters
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef67 :
    TypeReference<TvSearchSectionsBuilderParameters>()
