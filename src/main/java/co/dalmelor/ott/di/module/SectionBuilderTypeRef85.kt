/*
 * Captures MainPageSectionsBuilderParameters as a runtime type token read from the TypeReference
 * superclass argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.mainPage.MainPageSectionsBuilderParameters
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef85 :
    TypeReference<MainPageSectionsBuilderParameters>()
