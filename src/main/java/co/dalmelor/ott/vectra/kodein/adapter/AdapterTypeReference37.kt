/*
 * Gives Kodein a runtime type token for OnChannelGenreTapAction through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.channelGenres.list.OnChannelGenreTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference37 : TypeReference<OnChannelGenreTapAction>()
