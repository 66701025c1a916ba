/*
 * Gives Kodein a runtime type token for TvRecordingListAdapter through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.recording.TvRecordingListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference52 : TypeReference<TvRecordingListAdapter>()
