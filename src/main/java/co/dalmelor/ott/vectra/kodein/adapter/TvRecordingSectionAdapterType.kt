/*
 * Declares a Kodein type token for TvRecordingSectionAdapter through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.recording.TvRecordingSectionAdapter
import org.kodein.type.TypeReference

internal class TvRecordingSectionAdapterType : TypeReference<TvRecordingSectionAdapter>()
