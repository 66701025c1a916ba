/*
 * Type token for ButtonListAdapter, captured by subclassing TypeReference for Kodein lookups.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.ButtonListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference92 : TypeReference<ButtonListAdapter>()
