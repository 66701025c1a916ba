/*
 * Records EpisodeTapAction as the type argument Kodein reads from this subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.seriesDetails.season.list.EpisodeTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference63 : TypeReference<EpisodeTapAction>()
