/*
 * Subclassing TypeReference records ListAdapter<NpvrRecordingTile, TvNpvrRecordingsCellView> in
 * this class's generic superclass, so both type arguments stay readable at runtime despite
 * erasure.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.TvNpvrRecordingsCellView

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault67 : TypeReference<ListAdapter<NpvrRecordingTile, TvNpvrRecordingsCellView>>()
