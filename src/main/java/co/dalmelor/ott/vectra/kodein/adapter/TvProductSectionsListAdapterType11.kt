/*
 * Captures TvProductSectionsListAdapter for Kodein; three sibling classes capture the same type
 * under other names.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProductSectionsListAdapter
import org.kodein.type.TypeReference

internal class TvProductSectionsListAdapterType11 : TypeReference<TvProductSectionsListAdapter>()
