/*
 * Fourth class capturing TvProductSectionsListAdapter, with a supertype identical to the 11, 12
 * and 14 variants.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProductSectionsListAdapter
import org.kodein.type.TypeReference

internal class TvProductSectionsListAdapterType15 : TypeReference<TvProductSectionsListAdapter>()
