/*
 * Named TypeReference subclass pinning MainPageSectionsDownloader as a runtime Kodein type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.mainPage.MainPageSectionsDownloader
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef78 :
    TypeReference<MainPageSectionsDownloader>()
