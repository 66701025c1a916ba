/*
 * A titled list of elements for the details screen, tagged with a section type.
 */
package co.dalmelor.ott.vectra.usecase.programme.model

import co.dalmelor.ott.vectra.usecase.home.model.BaseTitledSection

data class ProgrammeDetailsTitledSection<T>(
    override val title: String,
    override val elements: List<T>,
    val type: ProgrammeDetailsTitledSectionType
) : BaseTitledSection<T>(title, elements)
