/*
 * Captures MainPageSectionsBindParameters as a runtime type token via Kodein's TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.mainPage.MainPageSectionsBindParameters
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef77 :
    TypeReference<MainPageSectionsBindParameters>()
