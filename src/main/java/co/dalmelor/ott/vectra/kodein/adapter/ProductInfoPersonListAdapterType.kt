/*
 * Kodein type token for ListAdapter<ProductInfoPersonTile, ProductInfoPersonCellView>; subclassing
 * keeps both type arguments past erasure, so this binding stays distinct from other ListAdapter
 * bindings.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.productInfo.cell.ProductInfoPersonCellView
import co.dalmelor.ott.vectra.tvusecase.productInfo.model.ProductInfoPersonTile
import org.kodein.type.TypeReference

internal class ProductInfoPersonListAdapterType :
    TypeReference<ListAdapter<ProductInfoPersonTile, ProductInfoPersonCellView>>()
