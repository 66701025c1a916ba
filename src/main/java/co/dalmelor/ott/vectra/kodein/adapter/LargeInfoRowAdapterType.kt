/*
 * Kodein type token capturing LargeInfoRowAdapter as a runtime type for DI bindings.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.LargeInfoRowAdapter
import org.kodein.type.TypeReference

internal class LargeInfoRowAdapterType : TypeReference<LargeInfoRowAdapter>()
