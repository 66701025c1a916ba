/*
 * Declares section loading: downloading channels, fetching the section groups for a label, and
 * loading one group's section from an offset.
 */
package co.dalmelor.ott.interactor.shared.section

import co.dalmelor.ott.service.section.model.SectionGroup
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection

interface SectionsInteractor {

    /**
     * Unlike the other two members, this returns no Result.
     */
    suspend fun downloadChannels()

    suspend fun downloadGroups(label: String): Result<List<SectionGroup>>

    suspend fun downloadSection(group: SectionGroup, offset: Int): Result<TitledSection<*>>

}
