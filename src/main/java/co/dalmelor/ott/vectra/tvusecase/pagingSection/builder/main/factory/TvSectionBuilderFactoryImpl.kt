/*
 * Maps each section type to one of six content section builders injected at construction, with
 * several types sharing a builder; every branch returns one of those builders, so unlike the
 * favourites factory this one never returns null.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.main.factory

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactory
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.SectionType

internal class TvSectionBuilderFactoryImpl(
    private val normalSectionBuilder: ContentSectionBuilder,
    private val largeSectionBuilder: ContentSectionBuilder,
    private val bannerSectionBuilder: ContentSectionBuilder,
    private val virtualSectionBuilder: ContentSectionBuilder,
    private val carouselSectionBuilder: ContentSectionBuilder,
    private val liveEpgSectionBuilder: ContentSectionBuilder,
) : SectionBuilderFactory {
    /**
     * With no else branch, this when must cover every SectionType value to compile, so adding a
     * type forces a builder choice here.
     */
    override fun getSectionBuilder(type: SectionType) = when (type) {

        SectionType.NORMAL,
        SectionType.PROMOTED -> normalSectionBuilder

        // The live EPG variants of the carousel and large layouts go to those layout builders, not
        // to the live EPG builder.
        SectionType.CAROUSEL,
        SectionType.CAROUSEL_LIVE_EPG -> carouselSectionBuilder

        SectionType.LIVE_EPG -> liveEpgSectionBuilder

        SectionType.LARGE,
        SectionType.LARGE_LIVE_EPG -> largeSectionBuilder

        SectionType.VIRTUAL,
        SectionType.DUMMY -> virtualSectionBuilder

        SectionType.BANNER -> bannerSectionBuilder
    }
}
