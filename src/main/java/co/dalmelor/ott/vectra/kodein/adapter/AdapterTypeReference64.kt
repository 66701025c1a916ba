/*
 * Type token that lets Kodein bind or retrieve EpisodeListAdapter by its exact type.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.seriesDetails.season.list.EpisodeListAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference64 : TypeReference<EpisodeListAdapter>()
