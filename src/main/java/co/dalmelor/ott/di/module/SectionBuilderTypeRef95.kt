/*
 * Kodein type token for TvSearchSectionsBindParameters, read from this class's generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.search.TvSearchSectionsBindParameters
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef95 :
    TypeReference<TvSearchSectionsBindParameters>()
