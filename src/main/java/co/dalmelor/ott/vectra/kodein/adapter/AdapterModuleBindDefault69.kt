/*
 * Captures ListAdapter<OfferTile, OfferCellView> as a runtime type token, keeping both type
 * arguments in the generic superclass signature.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferCellView
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferTile

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault69 : TypeReference<ListAdapter<OfferTile, OfferCellView>>()
