/*
 * Gives Kodein a runtime type token for RecordingListAdapter through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.RecordingListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference50 : TypeReference<RecordingListAdapter>()
