/*
 * Declares a concrete Kodein TypeReference whose captured type is RecordingSectionAdapter.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.RecordingSectionAdapter
import org.kodein.type.TypeReference

internal class RecordingSectionAdapterType : TypeReference<RecordingSectionAdapter>()
