/*
 * Captures TvMainPageSectionsBuilderParameters as a runtime type token via a named Kodein
 * TypeReference subclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.mainPage.TvMainPageSectionsBuilderParameters
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef91 :
    TypeReference<TvMainPageSectionsBuilderParameters>()
