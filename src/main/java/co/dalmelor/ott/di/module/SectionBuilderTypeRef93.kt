/*
 * Type token for SearchSectionsBindParameters, captured through Kodein's TypeReference superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.search.list.SearchSectionsBindParameters
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef93 :
    TypeReference<SearchSectionsBindParameters>()
