/*
 * Captures SearchSectionsDownloader as a runtime type token via TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.search.list.SearchSectionsDownloader
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef94 :
    TypeReference<SearchSectionsDownloader>()
