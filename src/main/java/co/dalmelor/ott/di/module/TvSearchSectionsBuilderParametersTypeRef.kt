/*
 * Captures TvSearchSectionsBuilderParameters as Kodein's TypeReference type argument, so the type
 * can still be read at runtime despite generic erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.search.TvSearchSectionsBuilderParameters
import org.kodein.type.TypeReference

internal class TvSearchSectionsBuilderParametersTypeRef : TypeReference<TvSearchSectionsBuilderParameters>()
