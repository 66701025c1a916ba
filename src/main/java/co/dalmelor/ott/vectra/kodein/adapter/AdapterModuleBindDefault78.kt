/*
 * Captures ListAdapter<PurchaseTile, PurchaseCellView> as a runtime type token, with both
 * arguments kept in the generic superclass signature.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.model.PurchaseCellView
import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.model.PurchaseTile

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault78 : TypeReference<ListAdapter<PurchaseTile, PurchaseCellView>>()
