/*
 * Type token for ListAdapter<SelectableProgrammeTile, SelectableProgrammeCellView>, kept whole
 * past erasure so it stays distinct from the selectable channel and VOD adapters.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableProgrammeCellView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableProgrammeTile
import org.kodein.type.TypeReference

internal class SelectableProgrammeListAdapterType : TypeReference<ListAdapter<SelectableProgrammeTile, SelectableProgrammeCellView>>()
