/*
 * Programme section tile for recommendations. It has no members of its own and hands the title,
 * adapter and both background URLs unchanged to ProgrammeSectionTile, so only its type
 * distinguishes it.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections.recommendations

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ProgrammeWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.sections.ProgrammeSectionTile

class ProgrammeRecommendationsSectionTile(
    title: String?, adapter: ListAdapter<ProgrammeTile, ProgrammeWithImageCellView>, sectionBackgroundUrl: String?, allVodsBackgroundUrl: String?
) : ProgrammeSectionTile(title, adapter, sectionBackgroundUrl, allVodsBackgroundUrl)
