package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder

import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

/**
 * Turns a downloaded section into a tile; null when it has no tile for that kind of content.
 */
interface ContentSectionBuilder {
    suspend fun makeSectionTile(section: TitledSection<*>): SectionTile<*, *>?
}
