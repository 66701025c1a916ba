/*
 * Captures OnVodGenreTapAction so that Kodein can key a binding on that type.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.vodSorting.genres.list.OnVodGenreTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference69 : TypeReference<OnVodGenreTapAction>()
