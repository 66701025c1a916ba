/*
 * Captures OnVodSortingTapAction as a concrete type token that Kodein uses as a binding key.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.OnVodSortingTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference67 : TypeReference<OnVodSortingTapAction>()
