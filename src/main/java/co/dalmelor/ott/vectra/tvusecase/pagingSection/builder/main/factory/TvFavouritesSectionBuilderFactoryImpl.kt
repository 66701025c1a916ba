/*
 * Returns the content section builder for a section type on the favourites screen, choosing from
 * only two builders injected at construction; any type not matched below yields null.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.main.factory

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactory
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.SectionType

internal class TvFavouritesSectionBuilderFactoryImpl(
    private val normalSectionBuilder: ContentSectionBuilder,
    private val liveEpgSectionBuilder: ContentSectionBuilder,
) : SectionBuilderFactory {
    override fun getSectionBuilder(type: SectionType) = when (type) {
        SectionType.NORMAL -> normalSectionBuilder
        SectionType.LIVE_EPG -> liveEpgSectionBuilder

        // VIRTUAL and DUMMY have no builder of their own here, so they render with the normal
        // builder.
        SectionType.VIRTUAL, SectionType.DUMMY -> normalSectionBuilder
        else -> null
    }
}
