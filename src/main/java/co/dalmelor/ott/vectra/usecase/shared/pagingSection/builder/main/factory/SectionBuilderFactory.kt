/*
 * Picks the ContentSectionBuilder for a section type; the nullable result lets a type have no
 * builder at all.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.SectionType

interface SectionBuilderFactory {
    fun getSectionBuilder(type: SectionType): ContentSectionBuilder?
}
