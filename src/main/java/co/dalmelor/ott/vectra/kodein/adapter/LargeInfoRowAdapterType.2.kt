/*
 * Wraps LargeInfoRowAdapter in a Kodein TypeReference so the type is read from the superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.LargeInfoRowAdapter
import org.kodein.type.TypeReference

internal class LargeInfoRowAdapterType : TypeReference<LargeInfoRowAdapter>()
