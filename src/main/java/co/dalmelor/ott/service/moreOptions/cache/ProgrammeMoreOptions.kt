package co.dalmelor.ott.service.moreOptions.cache

import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile

/**
 * All cached data for more options for programme
 */
data class ProgrammeMoreOptions(
    val programmeUuid: String,
    val tiles: Set<MoreOptionTile> = setOf(),
    val source: ProgrammeMoreOptionsSource = ProgrammeMoreOptionsSource.NORMAL
)
