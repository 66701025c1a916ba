/*
 * Records VodGenresAdapter as the TypeReference argument that Kodein resolves at runtime.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.vodSorting.genres.list.VodGenresAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference70 : TypeReference<VodGenresAdapter>()
