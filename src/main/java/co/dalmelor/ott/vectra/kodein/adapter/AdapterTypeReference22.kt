/*
 * Supplies Kodein with a TypeReference token for ProductInfoPersonListAdapter, used as a binding
 * or lookup key.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.productInfo.adapter.ProductInfoPersonListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference22 : TypeReference<ProductInfoPersonListAdapter>()
