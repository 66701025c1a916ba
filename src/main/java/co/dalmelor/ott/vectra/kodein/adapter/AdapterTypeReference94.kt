/*
 * Kodein type token for ImageButtonListAdapter, read from this subclass's generic supertype.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.ImageButtonListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference94 : TypeReference<ImageButtonListAdapter>()
