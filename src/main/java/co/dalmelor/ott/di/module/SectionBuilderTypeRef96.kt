/*
 * Another TypeReference subclass capturing SearchSectionsDownloader as a Kodein type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.search.list.SearchSectionsDownloader
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef96 :
    TypeReference<SearchSectionsDownloader>()
