/*
 * Captures ListAdapter<ProductDetailsButtonTile, ProductDetailsButtonCellView> as a runtime type
 * token, and TypeReference reads both arguments back from this class's generic superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.productDetails.cell.ProductDetailsButtonCellView
import co.dalmelor.ott.vectra.tvusecase.productDetails.model.ProductDetailsButtonTile

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault74 : TypeReference<ListAdapter<ProductDetailsButtonTile, ProductDetailsButtonCellView>>()
