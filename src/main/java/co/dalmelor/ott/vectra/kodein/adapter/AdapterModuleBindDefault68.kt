/*
 * Captures ListAdapter<VodTile, VodWithImageCellView> as a runtime type token, and both type
 * arguments survive erasure through the superclass signature.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault68 : TypeReference<ListAdapter<VodTile, VodWithImageCellView>>()
