/*
 * Cached more-option tiles for one vod, keyed by vodUuid.
 */
package co.dalmelor.ott.service.moreOptions.cache

import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile

data class VodMoreOptions(
    val vodUuid: String,
    val tiles: Set<MoreOptionTile> = setOf()
)
