/*
 * Picks the ContentSectionBuilder for a section from its SectionType, choosing among five builders
 * injected through the constructor. Several types share one builder, and VIRTUAL and DUMMY use the
 * normal one. The when is exhaustive without an else, so a new SectionType constant will not
 * compile until it is routed here.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.SectionType

class SectionBuilderFactoryImpl(
    private val normalSectionBuilder: ContentSectionBuilder,
    private val largeSectionBuilder: ContentSectionBuilder,
    private val carouselSectionBuilder: ContentSectionBuilder,
    private val liveEpgSectionBuilder: ContentSectionBuilder,
    private val promotedSectionBuilder: ContentSectionBuilder
) : SectionBuilderFactory {

    override fun getSectionBuilder(type: SectionType): ContentSectionBuilder {
        return when (type) {
            SectionType.CAROUSEL,
            SectionType.CAROUSEL_LIVE_EPG -> carouselSectionBuilder
            SectionType.LIVE_EPG -> liveEpgSectionBuilder
            // LARGE, LARGE_LIVE_EPG and BANNER all share the large builder, just as both carousel
            // types share the carousel builder.
            SectionType.LARGE,
            SectionType.LARGE_LIVE_EPG,
            SectionType.BANNER -> largeSectionBuilder
            SectionType.NORMAL,
            SectionType.VIRTUAL,
            SectionType.DUMMY -> normalSectionBuilder
            SectionType.PROMOTED -> promotedSectionBuilder
        }
    }
}
