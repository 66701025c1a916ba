/*
 * Gives Kodein a runtime type token for ProductSectionsListAdapter through a TypeReference
 * subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.ProductSectionsListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference56 : TypeReference<ProductSectionsListAdapter>()
