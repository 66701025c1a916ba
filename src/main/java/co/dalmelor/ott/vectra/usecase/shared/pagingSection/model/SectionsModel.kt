package co.dalmelor.ott.vectra.usecase.shared.pagingSection.model

import co.dalmelor.ott.service.section.model.SectionGroup

/**
 * The section groups of a page still to be downloaded, taken one at a time.
 */
interface SectionsModel {
    /**
     * Groups with this label become virtual sections of the type.
     */
    fun adjustGroupsByTypeBasedOnLabel(groups: List<SectionGroup>, label: String, type: VirtualSectionType): List<SectionGroup>

    fun setGroups(groups: List<SectionGroup>)

    /**
     * Removes and returns the next group; null when none is left.
     */
    fun getNextGroup(): SectionGroup?

    fun isNextGroupAvailable(): Boolean

    fun getNumberOfGroups(): Int

    fun clear()
}
