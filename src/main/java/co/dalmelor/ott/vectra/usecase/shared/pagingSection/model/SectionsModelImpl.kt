/*
 * Keeps a queue of section groups. setGroups appends to the queue rather than replacing it, so
 * clear is needed before starting over. getNextGroup takes items off the front, and
 * isNextGroupAvailable tells whether any remain.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.model

import co.dalmelor.ott.service.section.model.SectionGroup

class SectionsModelImpl : SectionsModel {

    private val groups = mutableListOf<SectionGroup>()

    override fun adjustGroupsByTypeBasedOnLabel(
        groups: List<SectionGroup>,
        label: String,
        type: VirtualSectionType
    ): List<SectionGroup> {
        // Builds a new list; groups whose label differs are passed through unchanged.
        return groups.map {
            if (it.label == label) {
                val name = it.name
                it.makeAsVirtualSectionType(type, name)
            } else {
                it
            }
        }
    }

    override fun setGroups(groups: List<SectionGroup>) {
        this.groups.addAll(groups)
    }

    /**
     * Returns null instead of throwing once the queue is empty.
     */
    override fun getNextGroup(): SectionGroup? = if (groups.firstOrNull() != null) groups.removeAt(0) else null

    override fun isNextGroupAvailable(): Boolean = groups.firstOrNull() != null

    override fun getNumberOfGroups(): Int = groups.size

    override fun clear() {
        groups.clear()
    }
}
