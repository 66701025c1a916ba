/*
 * Pairs a VOD sort order with an optional genre filter; both fields are mutable.
 */
package co.dalmelor.ott.vectra.usecase.vodList.model

import co.dalmelor.ott.service.vod.model.VodGenre
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting

data class VodSortingWithGenre(
    var sorting: VodSorting,
    var genre: VodGenre?
)
