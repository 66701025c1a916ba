/*
 * Holds ProductSectionsListAdapter as the captured type argument of a concrete Kodein
 * TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.ProductSectionsListAdapter
import org.kodein.type.TypeReference

internal class ProductSectionsListAdapterType : TypeReference<ProductSectionsListAdapter>()
