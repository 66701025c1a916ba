/*
 * Declares suspending calls that load section groups for a label, fetch a group's section one page
 * at a time through maxResults and offset, and filter a programme section.
 */
package co.dalmelor.ott.service.section

import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.section.model.SectionGroup
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection

interface SectionsService {

    suspend fun getGroups(
        label: String
    ): Result<List<SectionGroup>>

    suspend fun getSection(
        groupId: Int,
        title: String,
        maxResults: Int,
        offset: Int,
    ): Result<TitledSection<*>>

    suspend fun filteredProgrammeSection(section: TitledSection<Programme>): TitledSection<Programme>
}
