/*
 * Wraps a refresh-button adapter in a SectionTile, passing null for the first two constructor
 * arguments so that only the adapter is supplied.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher.model

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.launcher.cell.RefreshButtonCellView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

class RefreshButtonSectionTile(adapter: ListAdapter<RefreshButtonTile, RefreshButtonCellView>): SectionTile<RefreshButtonTile, RefreshButtonCellView>(null, null, adapter)
