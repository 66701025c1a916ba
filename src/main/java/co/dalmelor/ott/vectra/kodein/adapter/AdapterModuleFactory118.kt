/*
 * Captures ProductDetailsButtonListAdapter as the superclass type argument of this named
 * TypeReference subclass for reflective type lookup.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.ProductDetailsButtonListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory118: TypeReference<ProductDetailsButtonListAdapter>()
